/*
 * Builds the empty case of the DataConstructors tree: a node with no children and no annotations,
 * whose unparse attribute is an empty string and whose ctorDcls attribute is an empty AG
 * declaration. Every attribute table is a static array shared by all instances and indexed by keys
 * from Init. initProductionAttributeDefinitions fills the synthesized slots; until it runs,
 * getSynthesized returns null for them. Nodes come from the constructors, from the static Factory
 * using an origin taken from the caller's context, or from an AST through the nested Prodleton,
 * which checks type, child count and annotations first.
 */
package silver.compiler.extension.data;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PemptyAGDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * All per-production state lives in the static tables below, so an instance carries only its
 * origin and uniqueness flag.
 */
public final class PnilDataConstructor extends NDataConstructors {
  public static final String[] childNames = new String[0];
  public static final String[] childTypes = new String[0];
  /**
   * Sizes every local-attribute table in this class, so the keys passed to getLocal,
   * isLocalDecorable and similar accessors must be below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_data_nilDataConstructor;
  /**
   * Maps a local key to its name for getNameOfLocalAttr; slots left unset read as null.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * The other constructors pass null here when no origin is known, and false when the invocation
   * is not unique.
   */
  public PnilDataConstructor(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
    
  }
  public PnilDataConstructor(final NOriginInfo origin) {
    this(origin, false);
  
  }
  public PnilDataConstructor(final boolean isUniqueInvocation) {
    this(/*origin*/ null, isUniqueInvocation);
  }
  public PnilDataConstructor() {
    this(/*origin*/ null);
  }
  /**
   * A unique node must not be rebuilt, which the assertion enforces; a null array keeps this node,
   * and an empty one yields a fresh, non-unique copy with the same origin.
   */
  public final PnilDataConstructor updateAnnos(Object[] annos) {
    assert !isUnique;
    if (annos == null) { return this; }
    // The production declares no annotations, so only a zero-length array is accepted.
    assert annos.length == 0;
    
    return new PnilDataConstructor(this.origin);
  }
  
  /**
   * With no children, only the default branch exists, so every index gives null; the next four
   * accessors follow the same pattern.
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
  
  /**
   * Reads the shared table; a slot the init method did not fill returns null rather than a Lazy.
   */
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  
  /* Inh and Syn attributes set. */
  
  public static final Lazy[] synthesizedAttributes = new Lazy[NDataConstructors.num_syn_attrs];
  /**
   * The outer array has length zero, so any key passed to getChildInheritedAttributes is out of
   * range.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  
  /* Attribute definitions in this scope, which are NOT anonymous decorated */
  
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  
  /* Attribute definitions in this scope, which ARE annonymous decorated */
  
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /* End local attributes. */
  
  /* Forward attributes. */
  
  public Node evalUndecorate(final DecoratedNode context) {
    // A childless node has nothing decorated inside it, so the undecorated form is this same node.
    return this;
  }
  /**
   * Callers check this before evalForward, which throws because there is no forward equation.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:data:nilDataConstructor erroneously claimed to forward");
  }
  /**
   * Sized for the nonterminal's inherited attributes but never filled in this class, so every
   * entry stays null.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDataConstructors.num_inh_attrs];
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  
  // Inherited Context Type Vars. //
  public static final int[] childInhContextTypeVars =
      new int[]{};
  
  /**
   * One entry per local attribute; Java zero-fills it.
   */
  public static final int[] localInhContextTypeVars =
      new int[num_local_attrs];
  // / End inherited context type vars. //
  
  /* Attribute initialization. */
  
    static void initProductionAttributeDefinitions() {
    
      // << silver:compiler:extension:data:nilDataConstructor.silver:langutil:unparse >>
        synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors] = new Lazy() {
          // The origin context is bound but not used; the result does not depend on the tree.
          public final Object eval(final DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
   
            return new StringCatter("");
          }
          public final NLocation getSourceLocation() {
            // Gives the fixed grammar-file location for this equation, used when reporting where
            // the value came from.
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(19), Integer.valueOf(1697), Integer.valueOf(1714));
          }
        };
      
      // << silver:compiler:extension:data:nilDataConstructor.silver:compiler:extension:data:ctorDcls >>
        synthesizedAttributes[Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
   
            // The origin records the node being decorated as the construction site; the new
            // declaration is marked non-unique.
            return new PemptyAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(30), Integer.valueOf(1717), Integer.valueOf(1745));
          }
        };
      
    }
  
  
	/* Reification */
	
	  public static final class Prodleton extends RTTIManager.Prodleton<PnilDataConstructor> {
	    public Prodleton() {}
	    
	    /**
	     * Checks run in order, type first, then child count, then annotation names, and each
	     * failure throws a SilverError naming this production.
	     */
	    public PnilDataConstructor reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	    	
	    	// Names and ASTs of annotations are paired by position, so their lengths must match.
	    	assert annotationNames.length == annotationASTs.length;
	    	
	  		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:data:DataConstructors");
	  		// Unification fails, for example, when the requested type is a different nonterminal,
	  		// since this production only yields DataConstructors.
	  		if (!TypeRep.unify(resultType, givenType)) {
	  		  throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:data:nilDataConstructor AST.");
	  		}
	  		// The AST must carry exactly zero children; an AST with one child, say, is rejected
	  		// with that count in the message.
	  		if (childASTs.length != 0) {
	  		  throw new SilverError("Production silver:compiler:extension:data:nilDataConstructor expected 0 child(ren), but got " + childASTs.length + ".");
	  		}
	  		

    
            final String[] expectedAnnotationNames = new String[] {};
            // Comparing against an empty array means any annotation name at all causes rejection.
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
              throw new SilverError("Production silver:compiler:extension:data:nilDataConstructor expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }
		  
		  // The origin keeps the source AST and rules and is tagged as set by reification.
		  return new PnilDataConstructor(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
	    }
	    
	    /**
	     * Both arrays are ignored because the production takes no children or annotations.
	     */
	    public PnilDataConstructor constructDirect(final Object[] children, final Object[] annotations) {
	      return new PnilDataConstructor();
	    }
	    
        public String getName() {
  	      return "silver:compiler:extension:data:nilDataConstructor";
        }
        public RTTIManager.Nonterminalton<NDataConstructors> getNonterminalton() {
          return NDataConstructors.nonterminalton;
        }
    
        public String getTypeUnparse() {
          return "(silver:compiler:extension:data:DataConstructors ::= )";
        }
        public int getChildCount() {
          return 0;
        }
        public int getAnnoCount() {
          return 0;
        }
        
    	  // Global occurs arrays //
        public String[] getOccursInh() {
          return PnilDataConstructor.occurs_inh;
        }
      
    	  // Production Occurs arrays //
        public String[] getChildNames() {
          return PnilDataConstructor.childNames;
        }
        
        public String[] getChildTypes() {
          return PnilDataConstructor.childTypes;
        }
        
        public Lazy[][] getChildInheritedAttributes() {
          return PnilDataConstructor.childInheritedAttributes;
        }
    	/// End arrays ////
        
        
	  }
  
	  /**
	   * One shared Prodleton serves all instances through getProdleton.
	   */
	  public static final RTTIManager.Prodleton<PnilDataConstructor> prodleton = new Prodleton();
  
	  public RTTIManager.Prodleton<PnilDataConstructor> getProdleton() {
	    return prodleton;
	  }
      /* End reification. */
      


  
  public String getName() {
    return "silver:compiler:extension:data:nilDataConstructor";
  }

  /**
   * With a redex the new origin records both this node and the redex; without one it records only
   * this node; both keep the notes and the uniqueness flag.
   */
  public NDataConstructors duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    
    return new PnilDataConstructor(oi, this.isUnique);
  }
  /**
   * Builds a new node rather than changing this one, keeping the uniqueness flag.
   */
  public NDataConstructors updateOriginInfo(final NOriginInfo oi) {
    return new PnilDataConstructor(oi, this.isUnique);
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:data:DataConstructors");
  }
          
  /* Access instance for functions. */
  
  public static final NodeFactory<NDataConstructors> factory = new Factory();
  
  /**
   * Lets the production be called like a function; invoke ignores children and annotations and
   * always builds a non-unique node.
   */
  public static final class Factory extends NodeFactory<NDataConstructors> {
  
	@Override
    public final NDataConstructors invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnilDataConstructor(originCtx.makeNewConstructionOrigin(true), false);
    
	}
	
	@Override
    public final AppTypeRep getType() {
      // A zero-argument function type whose result is DataConstructors.
      return new AppTypeRep(new FunctionTypeRep(0, new String[0]),
                            new BaseTypeRep("silver:compiler:extension:data:DataConstructors"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:data:nilDataConstructor";
    }
  }  
  
  
}
