/*
 * Models one declaration node built from four tokens: a scope token, an attribute keyword, a
 * lowercase identifier and a semicolon. Children are held as possibly unevaluated objects; the
 * typed getters force and cache them in place. hasForward always answers true, and evalForward
 * builds a PscopeAttribute from the identifier's lexeme and location, so that node is where the
 * declaration's meaning comes from. The nested Prodleton rebuilds nodes from reflected ASTs after
 * checking type, arity and annotations, while Factory builds them from a plain child array. The
 * static attribute tables are shared by every instance and indexed by child or local-attribute
 * number.
 */
package silver.compiler.extension.scopegraphs;

import common.Lazy;

import silver.compiler.definition.core.NAGDcl;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PscopeAttributeDefault_c extends NAGDcl  {

  /**
   * Child indices 0 to 3 follow constructor order: scope token, attribute keyword, identifier,
   * semicolon. getChild, getChildLazy and getNameOfChild switch on these same numbers.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_ident = 2;
  public static final int i__G_0 = 3;
  /**
   * Same order and strings as the i_ constants and getNameOfChild, so index 2 maps to "ident" in
   * every lookup.
   */
  public static final String[] childNames = new String[] {"_G_3", "_G_2", "ident", "_G_0", };
  public static final String[] childTypes = new String[] {null, null, null, null, };
  /**
   * Local-attribute count from Init; it sizes every per-local table below, so a local index passed
   * to getLocal, getLocalIsForward and similar methods must stay below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_scopeAttributeDefault_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the nonterminal's synthesized-attribute count and shared by all instances;
   * getSynthesized indexes it directly.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  /**
   * One slot per child, four in all; the inner arrays are not filled here, so
   * getChildInheritedAttributes can return null for a child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the nonterminal's inherited-attribute count; handed out by
   * getForwardInheritedAttributes for the forward tree.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Each child field holds either a finished value or an object still to be demanded. The getters
   * overwrite it with the forced value. child_scope is index 0, child_attribute 1, child_ident 2
   * and child_semi 3.
   */
  private Object child_scope;
  private Object child_attribute;
  private Object child_ident;
  private Object child_semi;

  /**
   * Full constructor; the other three delegate here, filling a null origin and/or false
   * uniqueness.
   */
  public PscopeAttributeDefault_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _call_child_scope, final Object _call_child_attribute, final Object _call_child_ident, final Object _call_child_semi) {
    super(origin, isUniqueInvocation);
    this.child_scope = _call_child_scope;
    this.child_attribute = _call_child_attribute;
    this.child_ident = _call_child_ident;
    this.child_semi = _call_child_semi;
  }


  /**
   * Uniqueness defaults to false.
   */
  public PscopeAttributeDefault_c(final NOriginInfo origin, final Object _call_child_scope, final Object _call_child_attribute, final Object _call_child_ident, final Object _call_child_semi) {
    this(origin, false, _call_child_scope, _call_child_attribute, _call_child_ident, _call_child_semi);
  }

  /**
   * Origin defaults to null.
   */
  public PscopeAttributeDefault_c(final boolean isUniqueInvocation, final Object _call_child_scope, final Object _call_child_attribute, final Object _call_child_ident, final Object _call_child_semi) {
    this(null, isUniqueInvocation, _call_child_scope, _call_child_attribute, _call_child_ident, _call_child_semi);
  }

  /**
   * Both defaults apply: null origin and false uniqueness.
   */
  public PscopeAttributeDefault_c(final Object _call_child_scope, final Object _call_child_attribute, final Object _call_child_ident, final Object _call_child_semi) {
    this(null, _call_child_scope, _call_child_attribute, _call_child_ident, _call_child_semi);
  }

  
  /**
   * common.Util.demand forces the stored child, and the result is written back so later calls and
   * getChildLazy see the evaluated token. The cast throws ClassCastException if the forced value
   * is not a TScope_t.
   */
  public final silver.compiler.extension.scopegraphs.TScope_t  getChild__G_3()  {
    silver.compiler.extension.scopegraphs.TScope_t tmp_call_child_scope = (silver.compiler.extension.scopegraphs.TScope_t)common.Util.demand(child_scope);
    child_scope = tmp_call_child_scope;
    return tmp_call_child_scope;
  }


  /**
   * Same force-and-cache pattern as the scope getter, for index 1.
   */
  public final silver.compiler.definition.core.TAttribute_kwd  getChild__G_2()  {
    silver.compiler.definition.core.TAttribute_kwd tmp_call_child_attribute = (silver.compiler.definition.core.TAttribute_kwd)common.Util.demand(child_attribute);
    child_attribute = tmp_call_child_attribute;
    return tmp_call_child_attribute;
  }


  public final silver.compiler.definition.core.TIdLower_t  getChild_ident()  {
    silver.compiler.definition.core.TIdLower_t tmp_call_child_ident = (silver.compiler.definition.core.TIdLower_t)common.Util.demand(child_ident);
    child_ident = tmp_call_child_ident;
    return tmp_call_child_ident;
  }


  public final silver.compiler.definition.core.TSemi_t  getChild__G_0()  {
    silver.compiler.definition.core.TSemi_t tmp_call_child_semi = (silver.compiler.definition.core.TSemi_t)common.Util.demand(child_semi);
    child_semi = tmp_call_child_semi;
    return tmp_call_child_semi;
  }


  /**
   * This production declares no annotations, so the only non-null input the assertion admits is an
   * empty array. A null input returns this node unchanged. Otherwise a copy is made with the same
   * origin and child objects, and the delegating constructor resets uniqueness to false.
   */
  public final PscopeAttributeDefault_c  updateAnnos(final Object[]  new_annos)  {
    assert(!isUnique);
    if (new_annos == null) return this; 
    assert(new_annos.length == 0);
    return new PscopeAttributeDefault_c(origin, child_scope, child_attribute, child_ident, child_semi);
  }


  /**
   * Any index outside 0 to 3 yields null.
   */
  public String getNameOfChild(int index)  {
    switch (index) {
    case 0:  return "_G_3";
    case 1:  return "_G_2";
    case 2:  return "ident";
    case 3:  return "_G_0";
    default:  return null;
    }
  }


  /**
   * Every index, in range or not, reports a non-decorable child.
   */
  public boolean isChildDecorable(int index)  {
    switch (index) {
    case 0:  return false;
    case 1:  return false;
    case 2:  return false;
    case 3:  return false;
    default:  return false;
    }
  }


  /**
   * Forces the child through its typed getter, so calling this has the same caching side effect.
   * An out-of-range index returns null.
   */
  public Object getChild(int index)  {
    switch (index) {
    case 0:  return getChild__G_3();
    case 1:  return getChild__G_2();
    case 2:  return getChild_ident();
    case 3:  return getChild__G_0();
    default:  return null;
    }
  }


  /**
   * Returns the stored object as is. It may still be unevaluated unless a typed getter or getChild
   * has already run for that index.
   */
  public Object getChildLazy(int index)  {
    switch (index) {
    case 0:  return child_scope;
    case 1:  return child_attribute;
    case 2:  return child_ident;
    case 3:  return child_semi;
    default:  return null;
    }
  }


  /**
   * No child has a decoration site, so this returns null for every index.
   */
  public Lazy getChildDecSite(int index)  {
    switch (index) {
    default:  return null;
    }
  }


  public final int getNumberOfChildren()  {
    return 4;
  }


  /**
   * Reads the shared static table; an index beyond the nonterminal's synthesized count throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(int i)  {
    return synthesizedAttributes[i];
  }


  public Lazy[] getLocalInheritedAttributes(int i)  {
    return localInheritedAttributes[i];
  }


  public Lazy[] getChildInheritedAttributes(int i)  {
    return childInheritedAttributes[i];
  }


  /**
   * Undecorating yields this same node, with no copy made.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context)  {
    return (common.Node)this;
  }


  /**
   * Always true, so decoration of this node goes through evalForward.
   */
  public boolean hasForward()  {
    return true;
  }


  // Forwards to a plain scope attribute declaration named by the identifier, with no parser attributes.
  public common.Node evalForward(final common.DecoratedNode context)  {
    // The origin comes from the context's node. The qualified name is built lazily in a Thunk from
    // the identifier's lexeme, with child 2 read via childAsIs. The second argument is false,
    // Pnothing.singleton fills the optional argument, and the identifier's location is passed
    // through. duplicateForForwarding then ties the result to the context node and a
    // source-position string.
    return (common.Node)new PscopeAttribute(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.core.PqName.invoke(new common.OriginContext(context.getNode(), null), ((silver.compiler.definition.core.TIdLower_t)context.childAsIs(2)).lexeme); }} ), silver.core.Pnothing.singleton, ((silver.compiler.definition.core.TIdLower_t)context.childAsIs(2)).location).duplicateForForwarding(context.getNode(),"Concrete.sv:57:14");
  }


  /**
   * Shared static table, the same array for every instance.
   */
  public Lazy[] getForwardInheritedAttributes()  {
    return forwardInheritedAttributes;
  }


  /**
   * All per-local tables are indexed by the same local number, below num_local_attrs.
   */
  public boolean getLocalIsForward(int i)  {
    return localIsForward[i];
  }


  public boolean isLocalDecorable(int i)  {
    return localDecorable[i];
  }


  public Lazy getLocal(int i)  {
    return localAttributes[i];
  }


  public Lazy getLocalDecSite(int i)  {
    return localDecSites[i];
  }


  public final int getNumberOfLocalAttrs()  {
    return num_local_attrs;
  }


  /**
   * Name lookup in occurs_local by local index.
   */
  public final String getNameOfLocalAttr(int i)  {
    return occurs_local[i];
  }


  /**
   * Fully qualified, colon-separated production name, identical to Prodleton.getName and
   * Factory.toString.
   */
  public String getName()  {
    return "silver:compiler:extension:scopegraphs:scopeAttributeDefault_c";
  }


  /**
   * Builds a copy whose origin info points back at this node. When a redex is given, the redex and
   * notes are recorded too; otherwise only this node and the notes are. Uniqueness and the four
   * child objects are carried over without being forced.
   */
  public silver.compiler.definition.core.NAGDcl  duplicate(final common.Node redex, final common.ConsCell notes)  {
    return new PscopeAttributeDefault_c(
      ((redex!=null) ? (((NOriginInfo)new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT))) : (((NOriginInfo)new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT)))), 
      isUnique, 
      child_scope, 
      child_attribute, 
      child_ident, 
      child_semi);
  }


  /**
   * Swaps only the origin info; uniqueness and child objects are kept.
   */
  public silver.compiler.definition.core.NAGDcl  updateOriginInfo(final NOriginInfo oi)  {
    return new PscopeAttributeDefault_c(oi, isUnique, child_scope, child_attribute, child_ident, child_semi);
  }


  /**
   * Same base type that reify checks resultType against.
   */
  public final common.TypeRep  getType()  {
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"); 
  }


  static void initProductionAttributeDefinitions() {}

  /**
   * One shared instance, returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PscopeAttributeDefault_c> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PscopeAttributeDefault_c>  {

    /**
     * Rebuilds a node from reflected ASTs. It checks result-type unification, exactly four
     * children and no annotations, then reifies each child against its token type in order. The
     * new node's origin records the source AST and rules.
     */
    public PscopeAttributeDefault_c reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)  {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Unification failure raises SilverError naming both types.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:scopeAttributeDefault_c AST.");

      if (childASTs.length != 4)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:scopeAttributeDefault_c expected 4 child(ren), but got " + childASTs.length + ".");

      // Empty, so Arrays.equals passes only for a zero-length annotationNames array.
      final String[] expectedAnnotationNames =  new String[0]
;
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:scopeAttributeDefault_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      // A failure reifying child 0 is rethrown with the production name, child name, child count 4
      // and index 0. The next three blocks repeat this for indices 1 to 3.
      Object tmp__G_3 = null;
      try {
        tmp__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope_t"), childASTs[0]);
      } catch (common.exceptions.SilverException sx) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttributeDefault_c", "_G_3", 4, 0, sx);
      }

      Object tmp__G_2 = null;
      try {
        tmp__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
      } catch (common.exceptions.SilverException sx) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttributeDefault_c", "_G_2", 4, 1, sx);
      }

      Object tmpident = null;
      try {
        tmpident = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[2]);
      } catch (common.exceptions.SilverException sx) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttributeDefault_c", "ident", 4, 2, sx);
      }

      Object tmp__G_0 = null;
      try {
        tmp__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
      } catch (common.exceptions.SilverException sx) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttributeDefault_c", "_G_0", 4, 3, sx);
      }

        // Built via the five-argument constructor, so uniqueness is false.
        return new PscopeAttributeDefault_c(
          new PoriginOriginInfo(
            origAST, 
            (Boolean)true, 
            rules, 
            common.OriginsUtil.SET_FROM_REIFICATION_OIT),  
          tmp__G_3, 
          tmp__G_2, 
          tmpident, 
          tmp__G_0);
    }

    /**
     * Reads children 0 to 3 in order and ignores annos; the array must hold at least four entries,
     * or indexing throws. The node gets a null origin and is not unique.
     */
    public PscopeAttributeDefault_c constructDirect(final Object[] children, final Object[] annos)  {
      int _call_counter = 0;
      final Object _call_child_scope = children[_call_counter];
      _call_counter++;
      final Object _call_child_attribute = children[_call_counter];
      _call_counter++;
      final Object _call_child_ident = children[_call_counter];
      _call_counter++;
      final Object _call_child_semi = children[_call_counter];
      _call_counter++;
      _call_counter = 0;
          return new PscopeAttributeDefault_c(
          _call_child_scope,
          _call_child_attribute,
          _call_child_ident,
          _call_child_semi
        );
    }

    public String getName()  {
      return "silver:compiler:extension:scopegraphs:scopeAttributeDefault_c";
    }

    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton()  {
      return silver.compiler.definition.core.NAGDcl.nonterminalton;
    }

    /**
     * Lists the result type first, then the four child types in child-index order.
     */
    public String getTypeUnparse()  {
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:scopegraphs:Scope_t silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:IdLower_t silver:compiler:definition:core:Semi_t)";
    }

    public int getChildCount()  {
      return 4;
    }

    public int getAnnoCount()  {
      return 0;
    }

    public String[] getOccursInh()  {
      return PscopeAttributeDefault_c.occurs_inh;
    }

    public String[] getChildNames()  {
      return PscopeAttributeDefault_c.childNames;
    }

    public String[] getChildTypes()  {
      return PscopeAttributeDefault_c.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes()  {
      return PscopeAttributeDefault_c.childInheritedAttributes;
    }

  }

  public common.RTTIManager.Prodleton<PscopeAttributeDefault_c> getProdleton()  {
    return prodleton;
  }


  /**
   * Shared factory instance for building these nodes generically.
   */
  public static final common.NodeFactory<NAGDcl> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NAGDcl>  {

    /**
     * The origin is made from originCtx with the true flag, uniqueness is false, and annotations
     * are ignored. children[0] to children[3] map to scope, keyword, identifier and semicolon.
     */
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations)  {
      return new PscopeAttributeDefault_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }

    public final  common.AppTypeRep  getType()  {
      // A four-argument function type with no annotation names, applied in turn to the four child
      // types and finally to AGDcl as the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] { }), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope_t")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:IdLower_t")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    public final String toString()  {
      return "silver:compiler:extension:scopegraphs:scopeAttributeDefault_c";
    }

  }

}
