/*
 * Represents a parsed sub-metaterm of the form t3 '=' t1 'mod' t2 as a tree node with five
 * children: three terms and two tokens. Children are stored as they are passed in, which may be
 * unevaluated values, and each typed getter forces its child and caches the result. Static tables
 * shared by every instance hold the attribute slots, and initProductionAttributeDefinitions fills
 * the ast slot so that it builds a PmodulusMetaterm from the children's ast values. Prodleton and
 * Factory create instances, either from reflected ASTs after type, arity and annotation checks, or
 * directly from child arrays.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.DecoratedNode;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0 extends NSubMetaterm_c {
  /**
   * Child indices follow the constructor's argument order and the getChild switch, so t3 is at 0,
   * the '=' token at 1, t1 at 2, the 'mod' token at 3 and t2 at 4.
   */
  public static final int i_t3 = 0;
public static final int i__G_3 = 1;
public static final int i_t1 = 2;
public static final int i__G_1 = 3;
public static final int i_t2 = 4;

  
	/**
	 * Holds the nonterminal type name for each child index; the entries at 1 and 3 are null
	 * because those children are tokens, not Term_c nodes.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c"};
	/**
	 * Every per-production local table below is sized from this count, so the local arrays line up
	 * index for index.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so every node built by this production reads the same attribute
	 * definitions; a slot left unset holds null.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NSubMetaterm_c.num_inh_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NSubMetaterm_c.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Holds one entry of -1 for each of the five children.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  
    static {
      // Inherited-attribute arrays are allocated only for the three Term_c children, so
      // getChildInheritedAttributes(1) and (3) return null.
      childInheritedAttributes[0] = new common.Lazy[NTerm_c.num_inh_attrs];
      childInheritedAttributes[2] = new common.Lazy[NTerm_c.num_inh_attrs];
      childInheritedAttributes[4] = new common.Lazy[NTerm_c.num_inh_attrs];
    }
  
	/**
	 * Each child field holds either the value passed in or, after its getter has run, the forced
	 * result, which replaces the original object.
	 */
	private Object child_t3;
  private Object child__G_3;
  private Object child_t1;
  private Object child__G_1;
  private Object child_t2;

  /**
   * Only stores the children; nothing is forced here, so an argument that cannot be evaluated
   * fails later, in a getter or in getType.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0(final NOriginInfo childOriginInfo,
      Object c_t3, Object c__G_3, Object c_t1, Object c__G_1, Object c_t2) {
    this.child_t3 = c_t3;
	this.child__G_3 = c__G_3;
	this.child_t1 = c_t1;
	this.child__G_1 = c__G_1;
	this.child_t2 = c_t2;
  }

  /**
   * Delegates with a null origin info, giving the same five stored children.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0(Object c_t3, Object c__G_3, Object c_t1, Object c__G_1, Object c_t2) {
    this((NOriginInfo) null, c_t3, c__G_3, c_t1, c__G_1, c_t2);
  }

/**
 * Forces the stored child with common.Util.demand and writes the result back, so later calls
 * return the cached node; a value of another type fails at the cast with a ClassCastException.
 */
public final silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c getChild_t3() {
      silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c result = (silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c)common.Util.demand(child_t3);
      child_t3 = result;
    
      return result;
  }

/**
 * Caches the forced token in the same way; note that the cast here is to TEq_t, while getType
 * checks this child against Eq_t.
 */
public final silver.compiler.extension.abella_compilation.parsing_thms.TEq_t getChild__G_3() {
      silver.compiler.extension.abella_compilation.parsing_thms.TEq_t result = (silver.compiler.extension.abella_compilation.parsing_thms.TEq_t)common.Util.demand(child__G_3);
      child__G_3 = result;
    
      return result;
  }

public final silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c getChild_t1() {
      silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c result = (silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c)common.Util.demand(child_t1);
      child_t1 = result;
    
      return result;
  }

public final silver.compiler.extension.abella_compilation.parsing_thms.TModulus_t getChild__G_1() {
      silver.compiler.extension.abella_compilation.parsing_thms.TModulus_t result = (silver.compiler.extension.abella_compilation.parsing_thms.TModulus_t)common.Util.demand(child__G_1);
      child__G_1 = result;
    
      return result;
  }

public final silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c getChild_t2() {
      silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c result = (silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c)common.Util.demand(child_t2);
      child_t2 = result;
    
      return result;
  }

/**
 * Indices 0 to 4 force and cache the child through its getter; any other index returns null rather
 * than throwing.
 */
public Object getChild(final int i) {
	    switch(i) {
	      case 0: return getChild_t3();
case 1: return getChild__G_3();
case 2: return getChild_t1();
case 3: return getChild__G_1();
case 4: return getChild_t2();
	      default: return null;
	    }
	  }
	  
	  /**
	   * Returns the stored object without forcing it, so the result is whatever was passed in, or
	   * the forced value if that child's getter has already run.
	   */
	  public Object getChildLazy(final int i) {
	    switch(i) {
	      case 0: return child_t3;
case 1: return child__G_3;
case 2: return child_t1;
case 3: return child__G_1;
case 4: return child_t2;
	      default: return null;
	    }
	  }

  public final int getNumberOfChildren() {
    return 5;
  }
  /**
   * Looks up the shared static table; an index with no definition from
   * initProductionAttributeDefinitions gives null, and an index outside the table throws.
   */
  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  } 

  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  } 

	/**
	 * Because this returns false, callers are expected not to call evalForward, which throws if
	 * reached.
	 */
	public boolean hasForward() {
		return false;
	}

  public common.Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0 erroneously claimed to forward");
  }
    



  public common.Lazy getForwardInheritedAttributes(final int i) {
    return forwardInheritedAttributes[i]; 
  }
  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

  public String getName() {
	  return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0";
	}

  /**
   * Forces each child in index order and unifies its runtime type with the expected one; a
   * SilverException raised for a child is wrapped in a TraceException naming that child, so the
   * first child that fails stops the check.
   */
  public final common.TypeRep getType() {
     try {
 	  if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), common.Reflection.getType(getChild_t3()))) {
			throw new common.exceptions.SilverInternalError("Unification failed.");
	  }
 	} catch(common.exceptions.SilverException e) {
	  throw new common.exceptions.TraceException("While constructing type of child 't3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0'", e);
	}
     try {
 	  // The token children are checked against Eq_t and Modulus_t, not the Term_c type of the
 	  // three term children.
 	  if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), common.Reflection.getType(getChild__G_3()))) {
			throw new common.exceptions.SilverInternalError("Unification failed.");
	  }
 	} catch(common.exceptions.SilverException e) {
	  throw new common.exceptions.TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0'", e);
	}
     try {
 	  if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), common.Reflection.getType(getChild_t1()))) {
			throw new common.exceptions.SilverInternalError("Unification failed.");
	  }
 	} catch(common.exceptions.SilverException e) {
	  throw new common.exceptions.TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0'", e);
	}
     try {
 	  if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Modulus_t"), common.Reflection.getType(getChild__G_1()))) {
			throw new common.exceptions.SilverInternalError("Unification failed.");
	  }
 	} catch(common.exceptions.SilverException e) {
	  throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0'", e);
	}
     try {
 	  if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), common.Reflection.getType(getChild_t2()))) {
			throw new common.exceptions.SilverInternalError("Unification failed.");
	  }
 	} catch(common.exceptions.SilverException e) {
	  throw new common.exceptions.TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0'", e);
	}
    
	// Reached only after all five checks pass; the node's own type is SubMetaterm_c whatever its
	// children are.
	return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
  }
  
  /**
   * Defines the ast synthesized attribute on the shared table, so it must run before any node of
   * this production is asked for ast.
   */
  static void initProductionAttributeDefinitions() {
    
      synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new common.Lazy() {
          public final Object eval(final DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            // The arguments are children 2, 4 and 0, in that order, so for input x = a mod b the
            // metaterm receives the ast of a, then b, then x; each is passed as a lazy child
            // value, so a child's ast is only computed when the metaterm demands it.
            return new silver.compiler.extension.abella_compilation.abella.PmodulusMetaterm((context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c)), (context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c)), (context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c)));
          }
        };
  }
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0> {
    public Prodleton() {}
	 @Override
	  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	   assert annotationNames.length == annotationASTs.length;

	   final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
	   // Unification fails when the caller asks for a type other than SubMetaterm_c, for example a
	   // Term_c, and the SilverError names both types.
	   if(!common.TypeRep.unify(resultType, givenType)) {
	   	 throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0 AST.");
	   }

	   if(childASTs.length != 5) {
	   	   throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0 expected 5 child(ren), but got " + childASTs.length + ".");
	   }

	   // The expected annotation list is empty, so any annotation name at all makes the equality
	   // check fail.
	   String[] expectedAnnotationNames = new String[0];

	   if(! java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
	   	 throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		  }Object c_t3 = null;
Object c__G_3;
try {
c_t3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
c__G_3 = null;
} catch(common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0", "t3", 5, 0, e);
}
Object c_t1;
try {
// The tokens are reified from the same rules with their own token types, Eq_t here and Modulus_t
// for index 3.
c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[1]);
c_t1 = null;
} catch(common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0", "_G_3", 5, 1, e);
}
Object c__G_1;
try {
c_t1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
c__G_1 = null;
} catch(common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0", "t1", 5, 2, e);
}
Object c_t2;
try {
c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Modulus_t"), childASTs[3]);
c_t2 = null;
} catch(common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0", "_G_1", 5, 3, e);
}
try {
c_t2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[4]);
} catch(common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0", "t2", 5, 4, e);
}
// The five reified values are passed positionally, so their order must match the constructor's t3,
// '=', t1, 'mod', t2 order.
return new silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0(c_t3, c__G_3, c_t1, c__G_1, c_t2);
	  }

         @Override
      public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0 constructDirect(final Object[] children, final Object[] annos){
        int counter = 0;
        Object c_t3 = children[counter];
counter++;
Object c__G_3 = children[counter];
counter++;
Object c_t1 = children[counter];
counter++;
Object c__G_1 = children[counter];
counter++;
Object c_t2 = children[counter];
counter++;
        counter = 0;
        
        return new silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0(c_t3, c__G_3, c_t1, c__G_1, c_t2);
      }

	    public String getName() {
	      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0";
	    }

	    @Override
      public common.RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
	      return NSubMetaterm_c.nonterminalton;
	    }

	    @Override
	    public String getTypeUnparse() {
	      // The unparsed signature lists the five children in the same order as the child indices
	      // above.
	      return " => top::SubMetaterm_c ::= t3::Term_c '=' t1::Term_c 'mod' t2::Term_c ";
	    }

	    @Override
	    public int getChildCount() {
	      // Must stay equal to the child count checked in reify and returned by
	      // getNumberOfChildren.
	      return 5;
	    }

	    @Override
	    public int getAnnoCount() {
	      return 0;
	    }

	    @Override
      public java.lang.String[] getOccursInh() {
          return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0.occurs_inh;
        }
	    @Override      public String[] getChildTypes() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0.childTypes; }
	    
	    /**
	     * Returns the same static array the node instances use, not a copy, so writes through it
	     * affect every node.
	     */
	    @Override      public common.Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0.childInheritedAttributes; }
	  }



  public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0> getProdleton() {
    return prodleton;
  }
  /**
   * One Prodleton instance is shared, and getProdleton returns it for every node.
   */
  public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0> prodleton = new Prodleton();

  /**
   * Builds nodes from a plain child array; invoke ignores the origin context and annotations and,
   * like constructDirect, does not check the array length.
   */
  public static final class Factory extends common.NodeFactory<NSubMetaterm_c> {
   public Factory() {}

    @Override
    public final NSubMetaterm_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0(children[0], children[1], children[2], children[3], children[4]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Builds the curried type right to left: a five-argument function type is applied to Term_c,
      // Eq_t, Term_c, Modulus_t and Term_c in child order, then to the result type SubMetaterm_c.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[0]), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Modulus_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_83_0";
    }
  }
  /**
   * A single Factory instance is shared by all callers that build this production through a
   * NodeFactory.
   */
  public static final common.NodeFactory<NSubMetaterm_c> factory = new Factory();

}
