/*
 * Builds a Name tree node from a single IdUpper_t terminal child and exposes the terminal's lexeme
 * as name and unparse and its location as nameLoc. An instance keeps only its child field, which
 * may hold a deferred value until getChild_id forces it and stores the result back. All attribute
 * tables are static and shared; initProductionAttributeDefinitions has to fill them before
 * decoration needs an attribute, otherwise getSynthesized hands back null slots. Prodleton reifies
 * nodes from ASTs and builds them from plain arrays, and Factory creates them at runtime with an
 * origin from the calling context; there is no forward.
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

public final class PnameIdUpper extends NName {
  /**
   * Index of the terminal in the child arrays and in childAsIs calls made by the equations.
   */
  public static final int i_id = 0;
  public static final String[] childNames = {"id"};
  public static final String[] childTypes = {null};
  /**
   * Sizes every per-local array below; any key passed to the local accessors has to be smaller
   * than this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nameIdUpper;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Slots follow Init's indices for Name's synthesized attributes; three are filled by
   * initProductionAttributeDefinitions and the others remain null.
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
   * Either the terminal or a deferred value; after getChild_id runs it holds the forced terminal.
   */
  private Object child_id;

  /** Construct a node of silver:compiler:definition:core:nameIdUpper.
   * <p>Semantic signature: <code>silver:compiler:definition:core:IdUpper_t -> silver:compiler:definition:core:Name</code> 
   */
  public PnameIdUpper(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_id) {
    super(origin, isUniqueInvocation);
    child_id = c_id;
  }
  public PnameIdUpper(final NOriginInfo origin, Object c_id) {
  
    this(origin, false, c_id);
  }
  public PnameIdUpper(final boolean isUniqueInvocation, Object c_id) {
    
    this(null, isUniqueInvocation, c_id);
  }
  /**
   * Uses a null origin and non-unique flag, as constructDirect relies on.
   */
  public PnameIdUpper(Object c_id) {
    this((NOriginInfo)null, c_id);
  }

  /**
   * Forcing through Util.demand and storing back into child_id lets later reads, including
   * getChildLazy, skip the deferred form.
   */
  public final TIdUpper_t getChild_id() {
    return (TIdUpper_t)(child_id = Util.demand(child_id));
  }

  /**
   * Terminals are never decorated here: index 0 and every other index give false.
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
    // Out-of-range indices give null rather than an exception.
    switch (index) {
    case 0: return getChild_id();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns child_id without forcing, so it can be a deferred value until getChild has run.
    switch (index) {
    case 0: return child_id;
    default: return null;
    }
  }
  
  /**
   * No decoration site exists for any child, so the result is always null.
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
   * Direct lookup in the shared table; an attribute with no equation here gives null.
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
    throw new SilverInternalError("Production silver:compiler:definition:core:nameIdUpper erroneously claimed to forward");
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
    return "silver:compiler:definition:core:nameIdUpper";
  }

  @Override
  public NName duplicate(Node redex, ConsCell complemented) {
    // The duplicate keeps child_id unforced and keeps isUnique; only its origin changes.
    NOriginInfo o;
    // A non-null redex is recorded together with this node; otherwise only this node is the
    // origin, with complemented passed on in both cases.
    if(redex != null) {
	 o = new PoriginAndRedexOriginInfo(this, redex, complemented, true, complemented, OriginsUtil.SET_AT_NEW_OIT);
    } else {
         o = new PoriginOriginInfo(this, true, complemented, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnameIdUpper(o, isUnique,
    child_id);
  }
  
  @Override
  public NName updateOriginInfo(NOriginInfo i) {
    // Copies child and uniqueness but uses the caller's origin info.
    return new PnameIdUpper(i, isUnique,
    child_id);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Name");
  }

  // Define attribute accessors
  static void initProductionAttributeDefinitions() {
    
    // Reads the terminal undecorated through childAsIs, consistent with isChildDecorable; a
    // terminal with lexeme "List" gives name "List".
    synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((TIdUpper_t)context.childAsIs(i_id)).lexeme;
        
      }
      public final NLocation getSourceLocation() {
        return  new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Name.sv"), Integer.valueOf(20), Integer.valueOf(13),
                         Integer.valueOf(20), Integer.valueOf(22), Integer.valueOf(430), Integer.valueOf(439));
      }
    };
    
    // unparse is the same lexeme as name, so printing reproduces the identifier unchanged.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((TIdUpper_t)context.childAsIs(i_id)).lexeme;
      }
      public final NLocation getSourceLocation() {
        return  new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Name.sv"), Integer.valueOf(21), Integer.valueOf(16),
                         Integer.valueOf(21), Integer.valueOf(25), Integer.valueOf(457), Integer.valueOf(466));
      }
    };
    
    // nameLoc is the terminal's location, not the node's, giving the exact span of the identifier.
    synthesizedAttributes[Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((TIdUpper_t)context.childAsIs(i_id)).location;
        
      }
      public final NLocation getSourceLocation() {
        return  new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Name.sv"), Integer.valueOf(22), Integer.valueOf(16),
                         Integer.valueOf(22), Integer.valueOf(27), Integer.valueOf(484), Integer.valueOf(495));
      }
    };
    
  }
  /**
   * Shared instance returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PnameIdUpper> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PnameIdUpper> {
    // Reification
    @Override
    public PnameIdUpper reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled at run time.
      assert(annotationNames.length == annotationASTs.length);

      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Name");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + 
                              givenType.toString() + " production silver:compiler:definition:core:nameIdUpper AST.");


      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:definition:core:nameIdUpper expected 1 child(ren), but got " + childASTs.length + ".");

      String[] expectedAnnotationNames = {};
      // Against an empty expected array, any supplied annotation name fails the check.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:nameIdUpper expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");


      Object c_id = null;
      // A child failure is rethrown naming this production, child "id", one child in total and
      // index 0.
      try {
        c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdUpper_t"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nameIdUpper", "id", 1, 0, e);
        
      }

      // The origin keeps the source AST and rules and is marked as coming from reification.
      return new PnameIdUpper(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id);
    }

    @Override
    public PnameIdUpper constructDirect(Object[] children, Object[] annos) {
      int counter = 0;

      Object c_id = children[counter];counter++;
      counter=0;

      return new PnameIdUpper(c_id);
    }

    public String getName() {
      return "silver:compiler:definition:core:nameIdUpper";
    }

    public RTTIManager.Nonterminalton<NName> getNonterminalton() {
      return NName.nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:Name ::= silver:compiler:definition:core:IdUpper_t)";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      // occurs_inh is inherited from NName rather than declared in this class.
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
  public RTTIManager.Prodleton<PnameIdUpper> getProdleton() {
    return prodleton;
  }

  // Node-generating factory for the production
  public static final NodeFactory<NName> factory = new Factory();

  public static final class Factory extends NodeFactory<NName> {
    /**
     * Reads children[0] only and ignores annotations; the origin is made from originCtx with true,
     * and uniqueness is false.
     */
    @Override
    public final NName invoke(OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnameIdUpper(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Arity-1 function type with an empty name array, applied to IdUpper_t and returning Name,
      // matching getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String []{}), 
                                           new BaseTypeRep("silver:compiler:definition:core:IdUpper_t")),
                            new BaseTypeRep("silver:compiler:definition:core:Name")
                            );
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:nameIdUpper";
    }
  }
}
