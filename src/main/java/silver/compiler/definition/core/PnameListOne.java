/*
 * Represents a name list holding exactly one qualified name, stored lazily until first demanded.
 * Static tables indexed by attribute numbers from Init hold this production's equations;
 * initProductionAttributeDefinitions must run before attributes are read, since its two
 * synthesized slots stay null until then. Both equations pull their value from the child through a
 * DecoratedNode context. Factory and Prodleton build nodes from a child array or from a reified
 * AST, the latter checking result type, child count and an empty annotation list. duplicate,
 * updateOriginInfo, updateAnnos and evalUndecorate all rebuild the node around the same single
 * child and differ mainly in the origin information they attach.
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

public final class PnameListOne extends NNameList {
  
  /**
   * i_n is the index 0 matched by every child switch below; childNames and childTypes list the
   * child in that same position.
   */
  public static final int i_n = 0; public static final String[] childNames = new String[] { "n" };
  public static final String[] childTypes = new String[] { "silver:compiler:definition:core:QName" };
  
  
  
  
  /**
   * Arrays sized by this count start as null or false entries, and the accessors below only read
   * them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nameListOne;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Indexed by Init's synthesized attribute numbers for NameList; only the unparse and names slots
   * are assigned here, so every other index yields null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NNameList.num_syn_attrs];
  /**
   * One row per child; the static block gives row 0 one slot per inherited attribute of QName.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NNameList.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /** A reverse mapping from variable indices to child indices for locations where a variable can be turned into an inherited 
   * attribute reference by an inherited attribute access on a child at that location.  Parallels the childInheritedAttributes array */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  /** A reverse mapping from variable indices to local indices for locations where a variable can be turned into an inherited 
   * attribute reference by an inherited attribute access on a local at that location.  Parallels the localInheritedAttributes array.
   *  */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static {
    // The bound of 1 matches the single child.
    for (int i = 0; i < 1; i++)
      childInheritedAttributes[i] = new Lazy[NQName.num_inh_attrs];
  }
  
  /**
   * Holds either an unevaluated thunk or the demanded QName; getChild_n overwrites it with the
   * demanded value so later reads skip evaluation.
   */
  private Object child_n;
  
  public final static RTTIManager.Prodleton<PnameListOne> prodleton = new Prodleton(); 
  
  
 
  /** Construct a(n) silver:compiler:definition:core:nameListOne node. */ 
  public PnameListOne(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n) {
  	// The uniqueness flag goes to the superclass; updateAnnos asserts it is false.
  	super(origin, isUniqueInvocation);
  
  	
  	this.child_n = c_n;
  
  }
  /** Construct a(n) silver:compiler:definition:core:nameListOne node with origin notes. */ 
  public PnameListOne(final NOriginInfo origin, final Object c_n) {
    // The shorter constructors default the uniqueness flag to false and the origin to null.
    this(origin, false, c_n);
  }
  
   /** Construct a(n) silver:compiler:definition:core:nameListOne node with uniqueInvocation and no origin notes. */
   public PnameListOne(final boolean isUniqueInvocation, final Object c_n) {
     this(null, isUniqueInvocation, c_n);
   }
  
  /** Construct a(n) silver:compiler:definition:core:nameListOne node */
  public PnameListOne(final Object c_n) {
    this(null, c_n);
  }

  
  
  
  
  
  
  /**
   * Util.demand forces the stored value and the cast requires a QName, so a child of another type
   * fails with ClassCastException here; the forced result is cached back into child_n.
   */
  public final NQName getChild_n() {NQName result = (NQName) Util.demand(this.child_n); this.child_n = result; return result;}
  
  
  @Override
  public final PnameListOne updateAnnos(final Object[] annos) {
    assert !isUnique;
    // With annotations present the array must be empty, so the copy differs only in dropping the
    // uniqueness flag, which the two-argument constructor sets to false.
    if (annos == null) return this; // productions without annotations will receive null here
    assert annos.length == 0;
    return new PnameListOne(this.origin, this.child_n);
  }
  
  @Override
  public String getNameOfChild(final int index) {
  	switch (index) {
  	case i_n: return "n";
  	default: return null;
  	}
  }
  
  @Override
  public boolean isChildDecorable(final int index) {
	switch (index) {
  	case i_n: return true;
  	default: return false;
  	}
  }
 
  @Override
  public Object getChild(final int index) {
  	switch (index) {
  	// Unlike getChildLazy, this forces evaluation of the child; indexes other than 0 give null.
  	case i_n: return getChild_n();
  	default: return null;
  	}
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_n: return this.child_n;
    default: return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int index) {
	// No child has a decoration site, so every index returns null.
	switch (index) {
	default: return null;
  	}
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  
  
  
  /**
   * Slots without an equation return null; an index outside the array throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds from the context's undecorated child, passed lazily, rather than from child_n, and
    // keeps this node's origin.
    return new PnameListOne(this.origin, context.childUndecoratedLazy(0));
  } 

  @Override
  public boolean hasForward() {
    // Returning false means evalForward is never expected to run, which is why it throws.
    return false;
  }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:nameListOne erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(int key) { return localIsForward[key]; }

  @Override
  public boolean isLocalDecorable(int key) { return localDecorable[key]; }

  @Override
  public Lazy getLocal(int key) { return localAttributes[key]; }
  
  @Override
  public Lazy getLocalDecSite(int key) { return localDecSites[key]; }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

 @Override
  public String getName() {
    return "silver:compiler:definition:core:nameListOne";
  }


  @Override
  public NNameList duplicate(Node redex, ConsCell notes) {
	// The new origin records this node as its source, and with a redex also records the redex; the
	// child is duplicated with a null redex, so only the top node carries it.
	Object o;
	if (redex != null) {
		o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
    return new PnameListOne((NOriginInfo)o,
      this.isUnique,
      this.getChild_n().duplicate(null, notes));
  }

  @Override
  public NNameList updateOriginInfo(NOriginInfo noi) {
    // Keeps child_n as stored, without forcing it, unlike duplicate which forces and copies the
    // child.
    return new PnameListOne(noi,
      this.isUnique,
      this.child_n);
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:NameList");
  }
  
  static void initProductionAttributeDefinitions() {
    {
      synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NameList] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // A one-name list unparses exactly as its single name does.
          return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
        }
        
       // Identifies where this equation is defined in the grammar source.
       public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"),
            415, 2, 415, 26, 13643, 13667);
        }
        
      };
    }
  
    {
      synthesizedAttributes[Init.silver_compiler_definition_core_names__ON__silver_compiler_definition_core_NameList] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Builds a list of length 1 whose head is a lazy reference to the child's name
          // attribute, so the name is computed only when that head is read.
          return new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil);
        }
        
       public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"),
            416, 2, 416, 23, 13670, 13691);
        }
        
      };
    }
  
  }
  public static final class Factory extends NodeFactory<NNameList> {
    public final NNameList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads only children[0] and ignores annotations; the origin comes from the context and the
      // uniqueness flag is false.
      return new PnameListOne((NOriginInfo)originCtx.makeNewConstructionOrigin(true),
        false,
        children[0]);
    }
    
    public final AppTypeRep getType() {
      // Describes a function taking one QName and returning NameList, with no named parameters.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:NameList"));
    }
    
    public final String toString() {
      return "silver:compiler:definition:core:nameListOne";
    }
    
  }
  
  public final static NodeFactory<NNameList> factory = new Factory();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PnameListOne> {
    public PnameListOne reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:NameList");
      // Unification fails when the requested result type cannot match NameList, and reification
      // stops with an error.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:definition:core:nameListOne AST.");
      }
      
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:core:nameListOne expected 1 child(ren), but got " + childASTs.length + ".");
      }
      
      final String[] expectedAnnotationNames = new String[] {  };
      // The expected list is empty, so any supplied annotation name makes this comparison fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:nameListOne expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object c_n = null;
      try {
        // A failure reifying the child is rethrown with the production name, child name "n", child
        // count 1 and index 0 for tracing.
        c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nameListOne", "n", 1, 0, e);
      }
      
      // Marks the origin as coming from reification of the given AST and rules.
      return new PnameListOne(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_n);
    }

    @Override
    public PnameListOne constructDirect(Object[] children, Object[] annos) {
      // Only children[0] is read and annos is ignored; the node gets a null origin and a false
      // uniqueness flag.
      int counter = 0;
      Object c_n = children[counter];
      counter++;
      counter = 0;
      return new PnameListOne(c_n);
    }

    @Override
    public String getName() { return "silver:compiler:definition:core:nameListOne"; }

    @Override
    public RTTIManager.Nonterminalton<NNameList> getNonterminalton() { return NNameList.nonterminalton; }

    @Override
    public String getTypeUnparse() { return "(silver:compiler:definition:core:NameList ::= silver:compiler:definition:core:QName)"; }

    @Override
    public int getChildCount() { return 1; }
    
    @Override
    public int getAnnoCount() { return 0; }
    
    /**
     * occurs_inh comes from NNameList, so every production of that nonterminal reports the same
     * inherited attributes.
     */
    @Override
    public String[] getOccursInh() { return occurs_inh; }
 
    @Override
    public String[] getChildNames() { return childNames; }

    @Override
    public String[] getChildTypes() { return childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  @Override
  public RTTIManager.Prodleton<PnameListOne> getProdleton() { return prodleton; }

}
