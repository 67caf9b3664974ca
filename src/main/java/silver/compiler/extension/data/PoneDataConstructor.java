/*
 * Builds the one-element case of the DataConstructors tree, holding a single DataConstructor child
 * h that may be stored as an unevaluated thunk. Both synthesized attributes are taken from h:
 * unparse is h's unparse, and ctorDcls wraps h's ctorDcls translation, whose decoration site is in
 * turn supplied by this node's own ctorDcls translation. Attribute tables are static arrays shared
 * by every instance; the static block allocates the child's inherited-attribute row before
 * initProductionAttributeDefinitions writes into it. Nodes come from the constructors, from the
 * static Factory, or from an AST through the nested Prodleton, which reifies the child AST
 * recursively and reports a failure with the child's name and position.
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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * An instance holds only its origin, uniqueness flag and the child; all equations are shared
 * through the static tables.
 */
public final class PoneDataConstructor extends NDataConstructors {
  public static final String[] childNames = {"h"};
  public static final String[] childTypes = {"silver:compiler:extension:data:DataConstructor"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_data_oneDataConstructor;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * May hold either a thunk or an already demanded DataConstructor; getChild_h replaces the thunk
   * with its value on first access.
   */
  private Object childH;
  
  public PoneDataConstructor(final NOriginInfo origin, final boolean isUniqueInvocation, Object h) {
    super(origin, isUniqueInvocation);
      this.childH = h;
    
  }
  public PoneDataConstructor(final NOriginInfo origin, Object h) {
    this(origin, false, h);
  
  }
  public PoneDataConstructor(final boolean isUniqueInvocation, Object h) {
    this(/*origin*/ null, isUniqueInvocation, h);
  }
  public PoneDataConstructor(Object h) {
    this(/*origin*/ null, h);
  }
  /**
   * Demands the stored value, casts it, and writes the result back so later calls skip evaluation;
   * the cast fails if the value is not a DataConstructor.
   */
  public final NDataConstructor getChild_h() {
    final NDataConstructor result = (NDataConstructor) Util.demand(childH);
    childH = result;
    return result;
  }
  /**
   * A unique node must not be rebuilt; a null array returns this node, and an empty one gives a
   * non-unique copy sharing the same, possibly unevaluated, child.
   */
  public final PoneDataConstructor updateAnnos(Object[] annos) {
    assert !isUnique;
    if (annos == null) { return this; }
    // The production has no annotations, so only a zero-length array is valid.
    assert annos.length == 0;
    
    return new PoneDataConstructor(this.origin, this.childH);
  }
  
  public String getNameOfChild(final int index) {
    switch (index) {
      // Index 0 is the only child; any other index falls to the default and yields null or false.
      case i_h: return "h";
      default: return null;
    } 
  }
  
  public boolean isChildDecorable(final int index) {
    switch (index) {
      // The child is a nonterminal, so the runtime may decorate it with inherited attributes.
      case i_h: return true;
      default: return false;
    } 
  }
  
  public Object getChild(final int index) {
    switch (index) {
      // Forces the child through getChild_h, unlike getChildLazy below, which returns whatever is
      // stored without evaluating it.
      case i_h: return getChild_h();
      default: return null;
    } 
  }

  public Object getChildLazy(final int index) {
    switch (index) {
      case i_h: return childH;
      default: return null;
    } 
  }
  
  /**
   * No child has its own decoration-site equation in this table, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    } 
  }

  public final int getNumberOfChildren() {
    return 1;
  }
  
  /* Child indices. */
  
  public static final int i_h = 0;
  
  /**
   * A slot not filled by initProductionAttributeDefinitions returns null.
   */
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  
  /* Inh and Syn attributes set. */
  
  public static final Lazy[] synthesizedAttributes = new Lazy[NDataConstructors.num_syn_attrs];
  /**
   * One row for child h; the static block allocates it with one slot per DataConstructor inherited
   * attribute.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    childInheritedAttributes[i_h] = new Lazy[NDataConstructor.num_inh_attrs];
  }
  
  /* Attribute definitions in this scope, which are NOT anonymous decorated */
  
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  
  /* Attribute definitions in this scope, which ARE annonymous decorated */
  
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /* End local attributes. */
  
  /* Forward attributes. */
  
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node around the child's undecorated form, taken lazily from the decorated
    // context so the child is not forced here.
    return new PoneDataConstructor(this.origin, context.childUndecoratedLazy(i_h));
  }
  /**
   * Callers check this before evalForward, which throws because there is no forward equation.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:data:oneDataConstructor erroneously claimed to forward");
  }
  /**
   * Sized for the nonterminal's inherited attributes but not filled here, so every entry is null.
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
      new int[]{-1};
  
  /**
   * One zero-filled entry per local attribute.
   */
  public static final int[] localInhContextTypeVars =
      new int[num_local_attrs];
  // / End inherited context type vars. //
  
  /* Attribute initialization. */
  
    static void initProductionAttributeDefinitions() {
    
      // << silver:compiler:extension:data:oneDataConstructor.silver:langutil:unparse >>
        synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors] = new Lazy() {
          // Passes the child's unparse through unchanged, so this node prints exactly as its only
          // constructor does.
          public final Object eval(final DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
   
            // Decorating the child here evaluates its own unparse equation in that decoration.
            return context.childDecorated(i_h).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructor);
          }
          public final NLocation getSourceLocation() {
            // Gives the fixed grammar-file location for this equation, used when reporting where
            // the value came from.
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(48), Integer.valueOf(2), Integer.valueOf(48), Integer.valueOf(32), Integer.valueOf(1564), Integer.valueOf(1594));
          }
        };
      
      // << silver:compiler:extension:data:oneDataConstructor.silver:compiler:extension:data:h.silver:compiler:extension:data:ctorDcls_DEC_SITE >>
        childInheritedAttributes[i_h][Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_dec_site] = context -> context.translation(Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_inhs, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_dec_site);
      
      // << silver:compiler:extension:data:oneDataConstructor.silver:compiler:extension:data:ctorDcls >>
        synthesizedAttributes[Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors] = new Lazy() {
          // Takes the child's ctorDcls translation and wraps it as an AG declaration whose origin
          // names the node being decorated.
          public final Object eval(final DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
   
            return new NAGDcl.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_h).translation(Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_inhs, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_dec_site));
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(49), Integer.valueOf(2), Integer.valueOf(49), Integer.valueOf(29), Integer.valueOf(1597), Integer.valueOf(1624));
          }
        };
      
    }
  
  
	/* Reification */
	
	  public static final class Prodleton extends RTTIManager.Prodleton<PoneDataConstructor> {
	    public Prodleton() {}
	    
	    /**
	     * Checks run in order, type first, then child count, then annotation names, and only then
	     * is the child reified; each failure throws a SilverError.
	     */
	    public PoneDataConstructor reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	    	
	    	// Annotation names and ASTs are paired by position, so their lengths must match.
	    	assert annotationNames.length == annotationASTs.length;
	    	
	  		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:data:DataConstructors");
	  		// Unification fails when the requested type is some other nonterminal, since this
	  		// production only yields DataConstructors.
	  		if (!TypeRep.unify(resultType, givenType)) {
	  		  throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:data:oneDataConstructor AST.");
	  		}
	  		// Exactly one child AST is required; zero or two, for example, are rejected with the
	  		// count in the message.
	  		if (childASTs.length != 1) {
	  		  throw new SilverError("Production silver:compiler:extension:data:oneDataConstructor expected 1 child(ren), but got " + childASTs.length + ".");
	  		}
	  		

    
            final String[] expectedAnnotationNames = new String[] {};
            // Comparing against an empty array means any annotation name at all causes rejection.
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
              throw new SilverError("Production silver:compiler:extension:data:oneDataConstructor expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }
		  
			  Object h = null;
			  try {
			    // Reifies the child AST as a DataConstructor under the same rules, so nested
			    // productions are rebuilt recursively.
			    h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:data:DataConstructor"), childASTs[i_h]);
			  } catch (SilverException e) {
			      // Wraps the child's failure with this production's name, the child name h, the
			      // child count 1 and its index 0, so nested errors show the path to the bad
			      // child.
			      throw new ChildReifyTraceException("silver:compiler:extension:data:oneDataConstructor", "h", 1, i_h, e);
			  } 
		  
		  // The origin keeps the source AST and rules and is tagged as set by reification.
		  return new PoneDataConstructor(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), h);
	    }
	    
	    public PoneDataConstructor constructDirect(final Object[] children, final Object[] annotations) {
	      // Takes the first array element as the child without checking its type; the annotations
	      // array is ignored.
	      return new PoneDataConstructor(children[0]);
	    }
	    
        public String getName() {
  	      return "silver:compiler:extension:data:oneDataConstructor";
        }
        public RTTIManager.Nonterminalton<NDataConstructors> getNonterminalton() {
          return NDataConstructors.nonterminalton;
        }
    
        public String getTypeUnparse() {
          return "(silver:compiler:extension:data:DataConstructors ::= silver:compiler:extension:data:DataConstructor)";
        }
        public int getChildCount() {
          return 1;
        }
        public int getAnnoCount() {
          return 0;
        }
        
    	  // Global occurs arrays //
        public String[] getOccursInh() {
          return PoneDataConstructor.occurs_inh;
        }
      
    	  // Production Occurs arrays //
        public String[] getChildNames() {
          return PoneDataConstructor.childNames;
        }
        
        public String[] getChildTypes() {
          return PoneDataConstructor.childTypes;
        }
        
        public Lazy[][] getChildInheritedAttributes() {
          return PoneDataConstructor.childInheritedAttributes;
        }
    	/// End arrays ////
        
        
	  }
  
	  /**
	   * One shared Prodleton serves all instances through getProdleton.
	   */
	  public static final RTTIManager.Prodleton<PoneDataConstructor> prodleton = new Prodleton();
  
	  public RTTIManager.Prodleton<PoneDataConstructor> getProdleton() {
	    return prodleton;
	  }
      /* End reification. */
      


  
  public String getName() {
    return "silver:compiler:extension:data:oneDataConstructor";
  }

  /**
   * Chooses an origin that records the redex only when one is given, then keeps the uniqueness
   * flag.
   */
  public NDataConstructors duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    
    // Forces the child and duplicates it with no redex but the same notes, so the copy gets a
    // separate child tree.
    return new PoneDataConstructor(oi, this.isUnique, this.getChild_h().duplicate(null, notes));
  }
  /**
   * Unlike duplicate, this shares the stored child as is, without forcing or copying it.
   */
  public NDataConstructors updateOriginInfo(final NOriginInfo oi) {
    return new PoneDataConstructor(oi, this.isUnique, this.childH);
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:data:DataConstructors");
  }
          
  /* Access instance for functions. */
  
  public static final NodeFactory<NDataConstructors> factory = new Factory();
  
  /**
   * Lets the production be called like a function: invoke takes the child from position 0 and
   * always builds a non-unique node.
   */
  public static final class Factory extends NodeFactory<NDataConstructors> {
  
	@Override
    public final NDataConstructors invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PoneDataConstructor(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    
	}
	
	@Override
    public final AppTypeRep getType() {
      // Builds a one-argument function type from DataConstructor to DataConstructors by applying
      // the function type to its argument type first.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
                            new BaseTypeRep("silver:compiler:extension:data:DataConstructor")),                                            new BaseTypeRep("silver:compiler:extension:data:DataConstructors"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:data:oneDataConstructor";
    }
  }  
  
  
}
