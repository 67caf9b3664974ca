/*
 * Represents one module-expression tree node with five children: a qualified package name, a
 * hiding keyword, a name list, a with keyword and a with-elements list. Children are held lazily
 * and forced on first access, and static tables shared by every instance hold the attribute
 * equations that initProductionAttributeDefinitions installs once. Decoration reads those tables:
 * unparse rebuilds the text from the children, moduleNames yields the package name, and errors,
 * defs and occursDefs come from a local Pmodule built from the children and inherited grammar
 * context. Factory and Prodleton build instances from child arrays or from reified ASTs.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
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

import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.CAoccursDefs;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * A ModuleExpr node that never forwards; children 0, 2 and 4 are decorable nonterminals, while 1
 * and 3 are keyword terminals stored as they are.
 */
public final class PmoduleHidingWith extends NModuleExpr {
  /**
   * Child positions used by getChild, getChildLazy, the tables below and both builders; index 1 is
   * named _G_3 and index 3 is named _G_1.
   */
  public static final int i_pkg = 0;
  public static final int i__G_3 = 1;
  public static final int i_ns = 2;
  public static final int i__G_1 = 3;
  public static final int i_wc = 4;
  public static final String[] childNames = {"pkg","_G_3","ns","_G_1","wc"};
  /**
   * Entries for the two keyword children are null, matching the null rows left in
   * childInheritedAttributes.
   */
  public static final String[] childTypes = {"silver:compiler:definition:core:QName",null,"silver:compiler:definition:core:NameList",null,"silver:compiler:definition:core:WithElems"};
  /**
   * The local-attribute count comes from Init, so every per-local array below has one slot per
   * local attribute index.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_moduleHidingWith;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NModuleExpr synthesized-attribute numbers and shared by all instances; it holds
   * only what initProductionAttributeDefinitions stores.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NModuleExpr.num_syn_attrs];
  /**
   * One row per child index, but only rows 0, 2 and 4 are allocated, in the static block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NModuleExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * A value of -1 for each of the five children, one entry per child index.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    
    // Each row is sized by the inherited-attribute count of that child's nonterminal; rows 1 and 3
    // stay null because those children are not decorated.
    childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
    
    childInheritedAttributes[2] = new Lazy[NNameList.num_inh_attrs];
    
    childInheritedAttributes[4] = new Lazy[NWithElems.num_inh_attrs];
    
  }

  /**
   * Each child field holds either a thunk or, once a getter has run, the forced value that
   * replaced it.
   */
  private Object child_pkg;
  private Object child_hidingKwd;
  private Object child_ns;
  private Object child_withKwd;
  private Object child_wc;
  
  public static final RTTIManager.Prodleton<PmoduleHidingWith> prodleton = new Prodleton();
  public static final NodeFactory<NModuleExpr> factory = new Factory();

  /**
   * Full constructor; the origin may be null, and isUniqueInvocation is handed to the superclass,
   * where it becomes isUnique.
   */
  public PmoduleHidingWith(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_pkg, final Object c_hidingKwd, final Object c_ns, final Object c_withKwd, final Object c_wc) {
    super(origin, isUniqueInvocation);
    this.child_pkg = c_pkg;
    this.child_hidingKwd = c_hidingKwd;
    this.child_ns = c_ns;
    this.child_withKwd = c_withKwd;
    this.child_wc = c_wc;
  }
  /**
   * isUniqueInvocation defaults to false.
   */
  public PmoduleHidingWith(final NOriginInfo origin, final Object c_pkg, final Object c_hidingKwd, final Object c_ns, final Object c_withKwd, final Object c_wc) {
    this(origin, false, c_pkg, c_hidingKwd, c_ns, c_withKwd, c_wc);
  }
  /**
   * Leaves the origin null.
   */
  public PmoduleHidingWith(final boolean isUniqueInvocation, final Object c_pkg, final Object c_hidingKwd, final Object c_ns, final Object c_withKwd, final Object c_wc) {
  this(null, isUniqueInvocation, c_pkg, c_hidingKwd, c_ns, c_withKwd, c_wc);
}
  /**
   * Null origin and not unique.
   */
  public PmoduleHidingWith(final Object c_pkg, final Object c_hidingKwd, final Object c_ns, final Object c_withKwd, final Object c_wc) {
  this(null, c_pkg, c_hidingKwd, c_ns, c_withKwd, c_wc);
}

  /**
   * Forces the stored child with Util.demand and writes the result back, so later calls skip
   * evaluation; a child of the wrong type fails the cast with ClassCastException.
   */
  public final NQName getChild_pkg() {
    NQName result = (NQName) Util.demand(child_pkg);
    child_pkg = result;
    return result;
  }
  /**
   * Backs the child named _G_3 at index 1, stored in child_hidingKwd.
   */
  public final THiding_kwd getChild__G_3() {
    THiding_kwd result = (THiding_kwd) Util.demand(child_hidingKwd);
    child_hidingKwd = result;
    return result;
  }
  public final NNameList getChild_ns() {
    NNameList result = (NNameList) Util.demand(child_ns);
    child_ns = result;
    return result;
  }
  /**
   * Backs the child named _G_1 at index 3, stored in child_withKwd.
   */
  public final TWith_kwd getChild__G_1() {
    TWith_kwd result = (TWith_kwd) Util.demand(child_withKwd);
    child_withKwd = result;
    return result;
  }
  public final NWithElems getChild_wc() {
    NWithElems result = (NWithElems) Util.demand(child_wc);
    child_wc = result;
    return result;
  }
  
  /**
   * This node kind has no annotations: a null array returns this node unchanged, and a non-null
   * array must be empty. It then yields a fresh copy with the same origin and children, built
   * through the constructor that sets isUnique to false.
   */
  @Override
  public final PmoduleHidingWith updateAnnos(final Object[] annos) {
    assert !isUnique;
    if(annos == null) return this;
    assert annos.length == 0;
    return new PmoduleHidingWith(origin, child_pkg, child_hidingKwd, child_ns, child_withKwd, child_wc);
  }
  
  /**
   * Maps child positions to the names in childNames; any index outside 0 to 4 gives null.
   */
  public String getNameOfChild(final int index) {
      switch(index) {
      default: return null;
      case 0: return "pkg";
      case 1: return "_G_3";
      case 2: return "ns";
      case 3: return "_G_1";
      case 4: return "wc";
      }
  }
  /**
   * True only for the three nonterminal children; keyword positions and out-of-range indices give
   * false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    default: return false;
    case 0: return true;
    case 1: return false;
    case 2: return true;
    case 3: return false;
    case 4: return true;
    }
  }
  /**
   * Forces the child through its typed getter, which also caches it; getChildLazy below returns
   * the raw field, which may still be a thunk.
   */
  public Object getChild(final int index) {
    switch(index) {
    default: return null;
    case 0: return getChild_pkg();
    case 1: return getChild__G_3();
    case 2: return getChild_ns();
    case 3: return getChild__G_1();
    case 4: return getChild_wc();
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
    default: return null;
    case 0: return child_pkg;
    case 1: return child_hidingKwd;
    case 2: return child_ns;
    case 3: return child_withKwd;
    case 4: return child_wc;
    }
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  public final int getNumberOfChildren()
  {
    return 5;
  }
  @SuppressWarnings("unchecked")
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Rebuilds the node from the decorated context. The three decorable children are replaced by
   * their undecorated lazies, while the keyword terminals are reused as stored.
   */
  public Node evalUndecorate(final DecoratedNode context) {
  return (Node)(new PmoduleHidingWith(origin, context.childUndecoratedLazy(0), child_hidingKwd, context.childUndecoratedLazy(2), child_withKwd, context.childUndecoratedLazy(4)));
}
  /**
   * Because this is false, evalForward is never expected to run, and calling it throws
   * SilverInternalError.
   */
  public boolean hasForward() { return false; }
  public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production silver:compiler:definition:core:moduleHidingWith erroneously claimed to forward");
}
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  
  @SuppressWarnings("unchecked")
  public boolean isLocalDecorable(final int key) {return localDecorable[key];}

  @SuppressWarnings("unchecked")
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  
  @SuppressWarnings("unchecked")
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  
  public String getName() { return "silver:compiler:definition:core:moduleHidingWith";}
  
  /**
   * The copy's origin records this node, plus the redex when one is given, and is marked with
   * SET_AT_NEW_OIT. Decorable children are duplicated recursively with a null redex, the keyword
   * terminals are shared, and isUnique carries over.
   */
  @Override
  public NModuleExpr duplicate(final Node redex, final ConsCell notes) {
    final Object o;
     if (redex != null) {
       o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
       o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PmoduleHidingWith((NOriginInfo)o, isUnique, getChild_pkg().duplicate(null, notes), child_hidingKwd, getChild_ns().duplicate(null, notes), child_withKwd, getChild_wc().duplicate(null, notes));
  }
  /**
   * Shallow copy that keeps the same child fields, whether forced or not, and swaps in the given
   * origin.
   */
  @Override
  public NModuleExpr updateOriginInfo(final NOriginInfo oi)
  {
    return new PmoduleHidingWith(oi, isUnique, child_pkg, child_hidingKwd, child_ns, child_withKwd, child_wc);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ModuleExpr");
  }
  @Override
  public RTTIManager.Prodleton<PmoduleHidingWith> getProdleton() { return prodleton; }
  

  public static final class Factory extends NodeFactory<NModuleExpr> {
    @Override
    public final NModuleExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
    {
      // The children array must hold five entries in childNames order; the annotations array is
      // ignored, and the origin comes from the context as a new construction.
      return new PmoduleHidingWith(originCtx.makeNewConstructionOrigin(true), false, (Object)children[0], (Object)children[1], (Object)children[2], (Object)children[3], (Object)children[4]);
    }
    @Override
    public final AppTypeRep getType()
    {
      // Curried type: a five-argument function with no annotations applied in turn to QName,
      // Hiding_kwd, NameList, With_kwd and WithElems, then to the ModuleExpr result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Hiding_kwd")), new BaseTypeRep("silver:compiler:definition:core:NameList")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:definition:core:WithElems")), new BaseTypeRep("silver:compiler:definition:core:ModuleExpr"));
    }
    @Override
    public final String toString()
    {
      return "silver:compiler:definition:core:moduleHidingWith";
    }
  }
  
  public static final class Prodleton extends RTTIManager.Prodleton<PmoduleHidingWith>
  {
    @Override
    public final PmoduleHidingWith reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
    {
      assert annotationNames.length == annotationASTs.length;
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ModuleExpr");
      if(!TypeRep.unify(resultType, givenType))
      {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:moduleHidingWith AST.");
      }
      
      if (childASTs.length != 5) {
        throw new SilverError("Production silver:compiler:definition:core:moduleHidingWith expected 5 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
      {
        throw new SilverError("Production silver:compiler:definition:core:moduleHidingWith expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      // Children are reified one at a time in index order, each against its declared type. A
      // SilverException is rewrapped as ChildReifyTraceException carrying the child's name and
      // index out of five, so a failure at index 2 reports "ns" and 2.
      Object c_pkg = null;
      Object c_hidingKwd;
      try {
        c_pkg = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
        c_hidingKwd = null;
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:moduleHidingWith", "pkg", 5, 0, e);
      }
      Object c_ns;
      try {
        c_hidingKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Hiding_kwd"), childASTs[1]);
        c_ns = null;
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:moduleHidingWith", "_G_3", 5, 1, e);
      }
      Object c_withKwd;
      try {
        c_ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NameList"), childASTs[2]);
        c_withKwd = null;
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:moduleHidingWith", "ns", 5, 2, e);
      }
      Object c_wc;
      try {
        c_withKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[3]);
        c_wc = null;
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:moduleHidingWith", "_G_1", 5, 3, e);
      }
      try {
        c_wc = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:WithElems"), childASTs[4]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:moduleHidingWith", "wc", 5, 4, e);
      }
      
      // The origin records the source AST and the rules, marked SET_FROM_REIFICATION_OIT.
      return new PmoduleHidingWith(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_pkg, c_hidingKwd, c_ns, c_withKwd, c_wc);
    }
    @Override
    public final PmoduleHidingWith constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      final Object c_pkg = children[counter];
      counter++;
      final Object c_hidingKwd = children[counter];
      counter++;
      final Object c_ns = children[counter];
      counter++;
      final Object c_withKwd = children[counter];
      counter++;
      final Object c_wc = children[counter];
      counter++;
      counter = 0;
      return new PmoduleHidingWith(c_pkg, c_hidingKwd, c_ns, c_withKwd, c_wc);
    }
    public final String getName()
    {
      return "silver:compiler:definition:core:moduleHidingWith";
    }
    public final RTTIManager.Nonterminalton<NModuleExpr> getNonterminalton()
    {
      return NModuleExpr.nonterminalton;
    }
    public final String getTypeUnparse()
    {
      return "(silver:compiler:definition:core:ModuleExpr ::= silver:compiler:definition:core:QName silver:compiler:definition:core:Hiding_kwd silver:compiler:definition:core:NameList silver:compiler:definition:core:With_kwd silver:compiler:definition:core:WithElems)";
    }
    public final int getChildCount()
    {
      return 5;
    }
    public final int getAnnoCount()
    {
      return 0;
    }
    public final String[] getOccursInh()
    {
      // Reads occurs_inh through this class; no such field is declared in this class body.
      return PmoduleHidingWith.occurs_inh;
    }
    public final String[] getChildNames()
    {
      return PmoduleHidingWith.childNames;
    }
    public final String[] getChildTypes()
    {
      return PmoduleHidingWith.childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes()
    {
      return PmoduleHidingWith.childInheritedAttributes;
    }
  }
  /**
   * Fills the shared static tables with this production's equations. It has to run before any
   * instance is decorated, because the getters above only read those tables.
   */
  static void initProductionAttributeDefinitions() {
    
    // Unparse is built as a right-nested chain of string appends: pkg, then " hiding ", then ns,
    // then " with ", then wc. Each right-hand part sits in a Thunk, so it is evaluated only when
    // the append demands it. For example, pkg "a:b", ns "x" and wc "y" give "a:b hiding x with y".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleExpr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {

  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" hiding "), new Thunk(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {

  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NameList), new Thunk(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {

  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" with "), context.childDecoratedSynthesizedLazy(4, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_WithElems)}, null);
}
})}, null);
}
})}, null);
}
})}, null);
        }
        
  
        public final NLocation getSourceLocation() {
          // Reports the grammar source span this equation was written at.
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(354), Integer.valueOf(2), Integer.valueOf(354), Integer.valueOf(82), Integer.valueOf(12003), Integer.valueOf(12083));
        }};
    // The collection object is created only when the slot is empty, so a collection already placed
    // there is kept; setBase then installs this production's base value on whichever object is
    // present.
    if(synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr] == null){
         ((Object[])synthesizedAttributes)[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr] = new CAmoduleNames(Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr);
       }

    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr]).setBase(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // The base value is a one-element list holding the name synthesized by the pkg child.
          return new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil);
        }
        
  
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(355), Integer.valueOf(2), Integer.valueOf(355), Integer.valueOf(32), Integer.valueOf(12086), Integer.valueOf(12116));
        }});
    // Local m is a Pmodule built from a one-element list of pkg's name, a one-element list of the
    // inherited grammarName, the inherited compiledGrammars and grammarDependencies, an empty
    // string, nothing, the names of ns and the envMaps of wc. Its origin is a new construction
    // whose context is this node.
    localAttributes[Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleHidingWith] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new Pmodule(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil), new ConsCell(context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ModuleExpr), ConsCell.nil), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ModuleExpr), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_ModuleExpr), new StringCatter(""), new Pnothing(false), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_core_names__ON__silver_compiler_definition_core_NameList), context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_definition_core_envMaps__ON__silver_compiler_definition_core_WithElems));
        }
        
  
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(358), Integer.valueOf(2), Integer.valueOf(358), Integer.valueOf(128), Integer.valueOf(12156), Integer.valueOf(12282));
        }};
    // Same create-if-absent pattern as moduleNames, here for the errors collection.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr] == null){
         ((Object[])synthesizedAttributes)[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr);
       }

    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr]).setBase(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Errors are taken from the decorated local m's errors on Module, so any problem Pmodule
          // reports for this package surfaces on this node.
          return context.localDecorated(Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleHidingWith).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Module);
        }
        
  
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(360), Integer.valueOf(2), Integer.valueOf(360), Integer.valueOf(25), Integer.valueOf(12288), Integer.valueOf(12311));
        }});
    // Create-if-absent setup for the defs collection.
    if(synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr] == null){
         ((Object[])synthesizedAttributes)[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr);
       }

    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr]).setBase(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Defs come straight from the decorated local m.
          return context.localDecorated(Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleHidingWith).synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_Module);
        }
        
  
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(361), Integer.valueOf(2), Integer.valueOf(361), Integer.valueOf(21), Integer.valueOf(12314), Integer.valueOf(12333));
        }});
    // Create-if-absent setup for the occursDefs collection.
    if(synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr] == null){
         ((Object[])synthesizedAttributes)[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr] = new CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr);
       }

    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr]).setBase(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // occursDefs also delegate to m, so all three module-derived attributes share one
          // decoration of that local.
          return context.localDecorated(Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleHidingWith).synthesized(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_Module);
        }
        
  
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(362), Integer.valueOf(2), Integer.valueOf(362), Integer.valueOf(33), Integer.valueOf(12336), Integer.valueOf(12367));
        }});
    
  }

}
