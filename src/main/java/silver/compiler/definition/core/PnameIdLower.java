/*
 * Builds a Name tree node from a single IdLower_t terminal child and exposes that terminal's
 * lexeme and location as synthesized attributes. Each instance stores only its child, which may
 * arrive as a deferred value and is forced on first use by getChild_id. The attribute tables are
 * static and shared by all instances; initProductionAttributeDefinitions must fill them before any
 * attribute is demanded, or lookups through getSynthesized return null. Prodleton rebuilds nodes
 * from reflected ASTs or plain child arrays, and Factory builds them at runtime with a fresh
 * construction origin; the node never forwards.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnameIdLower extends NName {
  /**
   * Position of the terminal in every child array; the attribute equations read the terminal
   * through childAsIs(i_id).
   */
  public static final int i_id = 0;
  public static final String[] childNames = {"id"};
  public static final String[] childTypes = {null};
  /**
   * Every per-local array below is sized by this count, so any key passed to getLocal,
   * isLocalDecorable and the like must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nameIdLower;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by Init's synthesized-attribute indices for Name; only three slots are set, by
   * initProductionAttributeDefinitions, and the rest stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the terminal or a deferred value; getChild_id overwrites it with the demanded result, so
   * later reads get the forced value.
   */
  private Object child_id;

  /** Construct a node of silver:compiler:definition:core:nameIdLower.
   * <p>Semantic signature: <code>silver:compiler:definition:core:IdLower_t -> silver:compiler:definition:core:Name</code> 
   */
  public PnameIdLower(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_id) {
    super(origin, isUniqueInvocation);
    child_id = c_id;
  }
  public PnameIdLower(final NOriginInfo origin, Object c_id) {
  
    this(origin, false, c_id);
  }
  public PnameIdLower(final boolean isUniqueInvocation, Object c_id) {
    
    this(null, isUniqueInvocation, c_id);
  }
  /**
   * Delegates with a null origin and uniqueness false, the same defaults used by constructDirect.
   */
  public PnameIdLower(Object c_id) {
    this((NOriginInfo)null, c_id);
  }

  /**
   * Util.demand forces a deferred child, and assigning the result back to child_id means
   * getChildLazy afterwards returns the forced terminal too.
   */
  public final TIdLower_t getChild_id() {
    return (TIdLower_t)(child_id = Util.demand(child_id));
  }

  /**
   * The terminal child is not decorable, so both the case for index 0 and the default yield false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0: return false;
    default: return false;
    }
  }
  
  @Override
  public Object getChild(final int index) {
    // Any index other than 0 yields null instead of throwing, so callers must check for null.
    switch (index) {
    case 0: return getChild_id();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, this returns the field without forcing it, so it may still be a deferred
    // value.
    switch (index) {
    case 0: return child_id;
    default: return null;
    }
  }
  
  /**
   * No child has a decoration site; every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }  
  }

  @Override
  public final int getNumberOfChildren()  {
    return 1;
  }


  /**
   * Reads the shared static table; returns null for any Name attribute this production does not
   * define.
   */
  public Lazy getSynthesized(final int index){
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:nameIdLower erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:definition:core:nameIdLower";
  }

  @Override
  public NName duplicate(Node redex, ConsCell complemented) {
    // The copy shares child_id as it stands, without forcing it, and keeps isUnique; only the
    // origin info is new.
    NOriginInfo o;
    // With a redex, the origin info records both this node and the redex; without one, only this
    // node, with complemented passed to both forms.
    if(redex != null) {
	 o = new PoriginAndRedexOriginInfo(this, redex, complemented, true, complemented, OriginsUtil.SET_AT_NEW_OIT);
    } else {
         o = new PoriginOriginInfo(this, true, complemented, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnameIdLower(o, isUnique,
    child_id);
  }
  
  @Override
  public NName updateOriginInfo(NOriginInfo i) {
    // Same child and uniqueness flag, but origin info taken from the caller.
    return new PnameIdLower(i, isUnique,
    child_id);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Name");
  }

  // Define attribute accessors
  static void initProductionAttributeDefinitions() {
    
    // The name equation reads the terminal undecorated through childAsIs, matching
    // isChildDecorable; for a terminal with lexeme "count" it yields "count".
    synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((TIdLower_t)context.childAsIs(i_id)).lexeme;
        
      }
      public final NLocation getSourceLocation() {
        return  new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Name.sv"), Integer.valueOf(13), Integer.valueOf(13),
                         Integer.valueOf(13), Integer.valueOf(22), Integer.valueOf(286), Integer.valueOf(295));
      }
    };
    
    // unparse gives the same lexeme as name, so a name is reproduced exactly as it was written.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((TIdLower_t)context.childAsIs(i_id)).lexeme;
      }
      public final NLocation getSourceLocation() {
        return  new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Name.sv"), Integer.valueOf(14), Integer.valueOf(16),
                         Integer.valueOf(14), Integer.valueOf(25), Integer.valueOf(313), Integer.valueOf(322));
      }
    };
    
    // nameLoc returns the terminal's own location, which lets error messages point at the
    // identifier itself rather than at the enclosing node.
    synthesizedAttributes[Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((TIdLower_t)context.childAsIs(i_id)).location;
        
      }
      public final NLocation getSourceLocation() {
        return  new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Name.sv"), Integer.valueOf(15), Integer.valueOf(16),
                         Integer.valueOf(15), Integer.valueOf(27), Integer.valueOf(340), Integer.valueOf(351));
      }
    };
    
  }
  /**
   * The single shared instance, handed out by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<PnameIdLower> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PnameIdLower> {
    // Reification
    @Override
    public PnameIdLower reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This assert runs only when assertions are enabled; otherwise unequal lengths pass this
      // line unchecked.
      assert(annotationNames.length == annotationASTs.length);

      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Name");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + 
                              givenType.toString() + " production silver:compiler:definition:core:nameIdLower AST.");


      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:definition:core:nameIdLower expected 1 child(ren), but got " + childASTs.length + ".");

      String[] expectedAnnotationNames = {};
      // Comparing against an empty array means any annotation name at all causes rejection.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:nameIdLower expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");


      Object c_id = null;
      // A failure inside the child is rewrapped with the production name, the child name "id", the
      // child count 1 and index 0, so the trace shows where reification failed.
      try {
        c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nameIdLower", "id", 1, 0, e);
        
      }

      // The origin records the source AST and rules and marks the node as set from reification.
      return new PnameIdLower(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id);
    }

    @Override
    public PnameIdLower constructDirect(Object[] children, Object[] annos) {
      int counter = 0;

      Object c_id = children[counter];counter++;
      counter=0;

      return new PnameIdLower(c_id);
    }

    public String getName() {
      return "silver:compiler:definition:core:nameIdLower";
    }

    public RTTIManager.Nonterminalton<NName> getNonterminalton() {
      return NName.nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:Name ::= silver:compiler:definition:core:IdLower_t)";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      // occurs_inh is not declared here and comes from NName.
      return occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PnameIdLower> getProdleton() {
    return prodleton;
  }

  // Node-generating factory for the production
  public static final NodeFactory<NName> factory = new Factory();

  public static final class Factory extends NodeFactory<NName> {
    /**
     * Uses only children[0] and ignores annotations; the origin comes from originCtx with true
     * passed, and uniqueness is false.
     */
    @Override
    public final NName invoke(OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a function of arity 1 with an empty name array, applied to IdLower_t and
      // yielding Name, the same shape as getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String []{}), 
                                           new BaseTypeRep("silver:compiler:definition:core:IdLower_t")),
                            new BaseTypeRep("silver:compiler:definition:core:Name")
                            );
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:nameIdLower";
    }
  }
}
