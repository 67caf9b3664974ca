/*
 * Implements the `altDec` production, a DecSiteTree node that joins two DecSiteTree children, `d1`
 * and `d2`. The children may be passed in as thunks and are forced once on first access.
 * `initProductionAttributeDefinitions` installs two synthesized equations into static tables
 * shared by every instance. `decSiteAlts` appends the children's `decSiteAlts` lists. `decSitePP`
 * maps each element of this node's `decSiteAlts` to its `decSitePP` string and implodes the
 * results with " | ". That method has to run before any instance is decorated, because until then
 * `getSynthesized` returns null. A reflection prodleton and a `NodeFactory` also build instances,
 * and that factory serves as the DecSiteTree semigroup's append.
 */
package silver.compiler.definition.flow.env;

import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.StringCatter;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pimplode;
import silver.core.Ploc;

public final class PaltDec extends NDecSiteTree  {
  
  /**
   * Build instance.
   * 
   * @param origin Origin information for this node (not stored).
   * @param isUniqueInvocation Passed on as the node's uniqueness flag.
   */
  public PaltDec(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_d1, final Object child_d2) {
    // The origin argument is dropped; only the uniqueness flag reaches the base node.
    super(isUniqueInvocation);
    this.child_d1 = child_d1;
    this.child_d2 = child_d2;
  }
  
  private Object child_d1;
  private Object child_d2;
  
  
  /**
   * Build instance.
   * 
   * @param origin Origin information for this node (not stored).
   */
  public PaltDec(final NOriginInfo origin, final Object child_d1, final Object child_d2) {
    // Without an explicit flag, the node is built non-unique.
    this(origin, false, child_d1, child_d2);
  }
  
  /**
   * Build instance without origin information.
   * 
   * @param isUniqueInvocation Passed on as the node's uniqueness flag.
   */
  public PaltDec(final boolean isUniqueInvocation, final Object child_d1, final Object child_d2) {
    // Without origin information, null is passed in its place; it is ignored anyway.
    this(null, isUniqueInvocation, child_d1, child_d2);
  }
  
  /**
   * Build instance without origin information.
   */
  public PaltDec(final Object child_d1, final Object child_d2) {
    this(null, child_d1, child_d2);
  }
  
  public final NDecSiteTree getChild_d1() {
    // `demand` forces the child if it is still a thunk. The cast throws `ClassCastException` when
    // the value is not a DecSiteTree.
    final NDecSiteTree c = (NDecSiteTree) common.Util.demand(child_d1);
    // Storing the forced value back means later calls, and `getChildLazy`, see the evaluated child
    // and skip re-evaluation.
    child_d1 = c;
    return c;
  }
  
  public final NDecSiteTree getChild_d2() {
    final NDecSiteTree c = (NDecSiteTree) common.Util.demand(child_d2);
    child_d2 = c;
    return c;
  }
  
  /**
   * Both children are decorable; any other index reports false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case i_d1:
      return true;
    case i_d2:
      return true;
    default:
      return false;
    }
  }

  /**
   * Forces the chosen child. An index other than 0 or 1 yields null rather than an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_d1:
      return getChild_d1();
    case i_d2:
      return getChild_d2();
    default:
      return null;
    }
  }

  /**
   * Returns the field as stored, which is a thunk before the first `getChild_dN` call and the
   * forced node afterwards.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_d1:
      return child_d1;
    case i_d2:
      return child_d2;
    default:
      return null;
    }
  }

  /**
   * Neither child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * The lookup goes into the static table, so all `altDec` nodes share one equation per attribute.
   * Slots are null until `initProductionAttributeDefinitions` fills them.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  
  
  
  /**
   * The production never forwards. `evalForward` below throws if it is called anyway.
   */
  public boolean hasForward() { return false; }

  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:flow:env:altDec erroneously claimed to forward");
  }
  
  public Node evalUndecorate(final common.DecoratedNode context) {
    // Builds a fresh, non-unique `altDec` with no origin from the undecorated forms of both
    // children, taken lazily from the decorated context.
    return new PaltDec(context.childUndecoratedLazy(i_d1), context.childUndecoratedLazy(i_d2));
  }
  
  public String getName() {
    return "silver:compiler:definition:flow:env:altDec";
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree");
  }

  /**
   * Child indices shared by the switches above and by the context lookups in the equations.
   */
  public static final int i_d1 = 0;
  public static final int i_d2 = 1;

  /**
   * Sizes every per-local array below; each local index must lie in [0, num_local_attrs).
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_altDec;
  
  public static final String[] childNames = new String[]{"d1","d2",};
  public static final String[] childTypes = new String[]{"silver:compiler:definition:flow:env:DecSiteTree","silver:compiler:definition:flow:env:DecSiteTree",};
  public static final String[] occurs_local = new String[num_local_attrs];

  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDecSiteTree.num_syn_attrs];
  /**
   * Holds one row per child. The static block gives each row one slot per inherited attribute of
   * DecSiteTree.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDecSiteTree.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  

  
  

  
  
  public static final int[] childInhContextTypeVars      = new int[]{-1,-1};
  public static final int[] localInhContextTypeVars      = new int[num_local_attrs];
  
  static {
    childInheritedAttributes[0] = new common.Lazy[NDecSiteTree.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NDecSiteTree.num_inh_attrs];
  }
  static void initProductionAttributeDefinitions() {
    // Defines `decSitePP`. The equation maps a lambda over this node's own `decSiteAlts`; the
    // lambda decorates each element with this node as parent and no inherited attributes, then
    // reads that element's `decSitePP`. Implode then joins the strings with " | ". For example,
    // elements whose `decSitePP` values are "a" and "b" give "a | b".
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_decSitePP__ON__silver_compiler_definition_flow_env_DecSiteTree] = new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // The mapped list is wrapped in a `Thunk`, so the map runs only when implode demands the
          // list.
          return Pimplode.invoke(new common.OriginContext(context.getNode(), null), new StringCatter(" | "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.NodeFactory<StringCatter>() { public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {return (StringCatter) ((common.Decorable)common.Util.demandIndex(children, 0)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_definition_flow_env_decSitePP__ON__silver_compiler_definition_flow_env_DecSiteTree);}public final common.TypeRep getType() {return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree")), new common.BaseTypeRep("String"));}public final String toString() {return "lambda at silver:compiler:definition:flow:env:DecSites.sv:64:37";}}, context.contextSynthesizedLazy(Init.silver_compiler_definition_flow_env_decSiteAlts__ON__silver_compiler_definition_flow_env_DecSiteTree)}, null);}}));
        }
        // Reports the source position attached to this equation.
        public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/env/DecSites.sv", Integer.valueOf(64), Integer.valueOf(18), Integer.valueOf(64), Integer.valueOf(68), Integer.valueOf(1779), Integer.valueOf(1829)); }
      
    };
    // Defines `decSiteAlts`. The equation applies the append of the List Alt semigroup to the
    // children's `decSiteAlts`, fetched lazily, with `d1`'s value first and `d2`'s second. Under
    // list concatenation, `d1` = [p] and `d2` = [q, r] give [p, q, r].
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_decSiteAlts__ON__silver_compiler_definition_flow_env_DecSiteTree] = new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return ((common.NodeFactory)common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_d1, Init.silver_compiler_definition_flow_env_decSiteAlts__ON__silver_compiler_definition_flow_env_DecSiteTree),context.childDecoratedSynthesizedLazy(i_d2, Init.silver_compiler_definition_flow_env_decSiteAlts__ON__silver_compiler_definition_flow_env_DecSiteTree),}, null);
        }
        public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/env/DecSites.sv", Integer.valueOf(65), Integer.valueOf(20), Integer.valueOf(65), Integer.valueOf(52), Integer.valueOf(1851), Integer.valueOf(1883)); }
      
    };
  }
  
  
  /**
   * Rebuilds `altDec` nodes from AST form and describes the production's shape for reflection.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PaltDec> {
    public PaltDec reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep type, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      assert annoNames.length == annoASTs.length;
      
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree");
      
      // The requested type must unify with DecSiteTree; otherwise reification stops with a
      // `SilverError`.
      if (!common.TypeRep.unify(type, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + type.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:env:altDec AST.");
      }
      
      // Exactly two child ASTs are accepted; any other count throws before any child is reified.
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:env:altDec expected 2 child(ren), but got " + childASTs.length + ".");
      }
      
      final String[] expectedAnnoNames = new String[0];
      // The production takes no annotations, so any non-empty `annoNames` is rejected.
      if (!java.util.Arrays.equals(annoNames, expectedAnnoNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:env:altDec expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
      }
      
      
      Object child_d1 = null;
      Object child_d2 = null;
      
      try {
        // Each child is reified as a DecSiteTree. A failure is rewrapped with the production name,
        // child name, arity and position, so the trace shows which child failed.
        child_d1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree"), childASTs[0]);
      
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:env:altDec", "d1", 2, 0, e);
      }
      
      try {
        child_d2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree"), childASTs[1]);
      
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:env:altDec", "d2", 2, 1, e);
      }
      

      // The rebuilt node has no origin and is non-unique.
      return new PaltDec(child_d1, child_d2);
    }

    /**
     * Reads `children[0]` and `children[1]` in order and ignores `annotations`. Extra entries are
     * ignored, and fewer than two throw `ArrayIndexOutOfBoundsException`.
     */
    public PaltDec constructDirect(final Object[] children, final Object[] annotations) {
      int i = 0;
      final Object child_d1 = children[i];
      i++;
      final Object child_d2 = children[i];
      i++;

      return new PaltDec(null, child_d1, child_d2);
    }
  
    public String getName() {
      return "silver:compiler:definition:flow:env:altDec";
    }

    public common.RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() {
      return NDecSiteTree.nonterminalton;
    }
    /**
     * Human-readable signature of the production.
     */
    public String getTypeUnparse() { return "top::DecSiteTree ::= d1::DecSiteTree d2::DecSiteTree "; }
    
    public int getChildCount() {
      return 2;
    }
    
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  
  }
  
  public static final RTTIManager.Prodleton<PaltDec> prodleton = new Prodleton();
  
  public RTTIManager.Prodleton<PaltDec> getProdleton() { return prodleton; }

  /**
   * Used as the DecSiteTree semigroup's append, so appending trees `a` and `b` yields `altDec(a,
   * b)`. `originCtx` and `annotations` are ignored, and only the first two children are used.
   */
  public static final class Factory extends common.NodeFactory<NDecSiteTree> {
    public final NDecSiteTree invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PaltDec(children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      // Describes a two-argument function type, DecSiteTree → DecSiteTree → DecSiteTree, built
      // from nested applications.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree")), new common.BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree")), new common.BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree"));
    }
    public final String toString() {
      return "silver:compiler:definition:flow:env:altDec";
    }
  }
  
  /**
   * One shared factory instance, returned by the semigroup's `getMember_append`.
   */
  public static final NodeFactory<NDecSiteTree> factory = new Factory();

}
