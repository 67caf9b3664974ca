/*
 * Represents one parsed sub-metaterm of the form t1 '>' t2 '=' t3, where the three Term_c children
 * sit at indices 0, 2 and 4 and the two tokens sit at 1 and 3. Children are stored as given,
 * possibly unevaluated, and each typed getter forces its child with common.Util.demand and writes
 * the forced value back into the field. The one attribute defined here, ast, builds an abella
 * PgreaterMetaterm from the ast values of the three terms and leaves out both tokens. The
 * attribute tables are static, so every instance shares them, and
 * initProductionAttributeDefinitions fills the ast slot. Prodleton rebuilds instances reflectively
 * from ASTs or a plain array, and Factory builds them from a children array.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0 extends NSubMetaterm_c {
  /**
   * Child positions: terms use 0, 2 and 4, the greater-than token uses 1 and the equals token uses
   * 3; getChild, getChildLazy, childTypes and childInheritedAttributes all follow this order.
   */
  public static final int i_t1 = 0;
  public static final int i__G_3 = 1;
  public static final int i_t2 = 2;
  public static final int i__G_1 = 3;
  public static final int i_t3 = 4;
  /**
   * The token children at indices 1 and 3 have null here, while each Term_c child has its full
   * type name.
   */
  public static final String[] childTypes = new String[] {"silver:compiler:extension:abella_compilation:parsing_thms:Term_c",null,"silver:compiler:extension:abella_compilation:parsing_thms:Term_c",null,"silver:compiler:extension:abella_compilation:parsing_thms:Term_c"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the inherited-attribute count of NSubMetaterm_c; getForwardInheritedAttributes
   * indexes it even though hasForward reports no forward.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NSubMetaterm_c.num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NSubMetaterm_c.num_syn_attrs];
  /**
   * One outer slot per child; the static block below gives inner arrays only to the Term_c
   * children.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each inner array is sized to NTerm_c's inherited-attribute count; slots 1 and 3 stay null,
    // so getChildInheritedAttributes(1) or (3) returns null.
    childInheritedAttributes[0] = new common.Lazy[NTerm_c.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[NTerm_c.num_inh_attrs];
    childInheritedAttributes[4] = new common.Lazy[NTerm_c.num_inh_attrs];

  }
  /**
   * Each field first holds whatever the constructor received, then holds the demanded value once
   * its getter has run; later getter calls demand the already forced value.
   */
  private Object t1;
  private Object greaterSign;
  private Object t2;
  private Object eqSign;
  private Object t3;
  
  
  
  

  /**
   * Stores the five children unforced; the origin argument is not assigned to any field in this
   * constructor.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0(final NOriginInfo origin, final Object t1, final Object greaterSign, final Object t2, final Object eqSign, final Object t3) {
    this.t1 = t1;
    this.greaterSign = greaterSign;
    this.t2 = t2;
    this.eqSign = eqSign;
    this.t3 = t3;
  }

  /**
   * Same as the main constructor, passing null for the origin.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0(final Object t1, final Object greaterSign, final Object t2, final Object eqSign, final Object t3) {
    this(null, t1, greaterSign, t2, eqSign, t3);
  }

  
  
  @SuppressWarnings("unchecked")
  public final silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c getChild_t1() {
    // If the demanded value is not an NTerm_c, the cast throws ClassCastException; writing result
    // back means later calls and getChildLazy(0) see the forced value.
    silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c result = (silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c) common.Util.demand(t1);
    t1 = result;
    return result;
  }

  @SuppressWarnings("unchecked")
  public final silver.compiler.extension.abella_compilation.parsing_thms.TGreater_t getChild__G_3() {
    // Same demand-and-cache pattern as getChild_t1, cast to the Greater_t token class.
    silver.compiler.extension.abella_compilation.parsing_thms.TGreater_t result = (silver.compiler.extension.abella_compilation.parsing_thms.TGreater_t) common.Util.demand(greaterSign);
    greaterSign = result;
    return result;
  }

  @SuppressWarnings("unchecked")
  public final silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c getChild_t2() {
    silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c result = (silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c) common.Util.demand(t2);
    t2 = result;
    return result;
  }

  @SuppressWarnings("unchecked")
  public final silver.compiler.extension.abella_compilation.parsing_thms.TEq_t getChild__G_1() {
    // Same demand-and-cache pattern, cast to the Eq_t token class; this is child index 3.
    silver.compiler.extension.abella_compilation.parsing_thms.TEq_t result = (silver.compiler.extension.abella_compilation.parsing_thms.TEq_t) common.Util.demand(eqSign);
    eqSign = result;
    return result;
  }

  @SuppressWarnings("unchecked")
  public final silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c getChild_t3() {
    silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c result = (silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c) common.Util.demand(t3);
    t3 = result;
    return result;
  }

  
  /**
   * Forces and returns the child at position i, for example getChild(2) returns the forced t2; any
   * index outside 0 to 4 gives null instead of an exception.
   */
  public Object getChild(final int i) {
    switch(i) {
    case 0: return getChild_t1();
    case 1: return getChild__G_3();
    case 2: return getChild_t2();
    case 3: return getChild__G_1();
    case 4: return getChild_t3();
    default: return null;
    }

  }
  
  /**
   * Returns the stored object without forcing it, so the result is either the constructor argument
   * or the value a typed getter has already cached.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0: return t1;
    case 1: return greaterSign;
    case 2: return t2;
    case 3: return eqSign;
    case 4: return t3;
    default: return null;
    }

  }
  
  /**
   * Five covers the three terms and the two tokens alike.
   */
  public final int getNumberOfChildren() {
    return 5;
  }

  
  
  /**
   * The index is an attribute number from Init; the ast slot is the only one filled by
   * initProductionAttributeDefinitions, and an index past the array length throws
   * ArrayIndexOutOfBoundsException.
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
   * Returning false tells callers not to ask for a forward; evalForward throws if it is called
   * anyway.
   */
  public boolean hasForward() {
    return false;
    }

  
  
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0 erroneously claimed to forward");
  }

  
  public common.Lazy getForwardInheritedAttributes(final int j) {
    return forwardInheritedAttributes[j];
  }
  
  
  /**
   * Indexed by local-attribute number, bounded by num_local_attrs from Init.
   */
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
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0";
	}

  /**
   * Checks the five children in order, forcing each one and unifying its runtime type with the
   * expected base type; the first SilverException raised is wrapped in a TraceException naming
   * that child, and the checks after it never run. Forcing here also caches every child in its
   * field, the same as calling the getters.
   */
  public final common.TypeRep getType() {
	try {
		// A false result from unify is turned into an error inside the try, so it is reported with
		// the child's name like any other failure.
		if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), common.Reflection.getType(getChild_t1()))) {
					throw new common.exceptions.SilverInternalError("Unification failed.");
			}
	} catch (common.exceptions.SilverException trace) {
		throw new common.exceptions.TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0'", trace);
	}
	try {
		if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Greater_t"), common.Reflection.getType(getChild__G_3()))) {
					throw new common.exceptions.SilverInternalError("Unification failed.");
			}
	} catch (common.exceptions.SilverException trace) {
		throw new common.exceptions.TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0'", trace);
	}
	try {
		if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), common.Reflection.getType(getChild_t2()))) {
					throw new common.exceptions.SilverInternalError("Unification failed.");
			}
	} catch (common.exceptions.SilverException trace) {
		throw new common.exceptions.TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0'", trace);
	}
	try {
		if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), common.Reflection.getType(getChild__G_1()))) {
					throw new common.exceptions.SilverInternalError("Unification failed.");
			}
	} catch (common.exceptions.SilverException trace) {
		throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0'", trace);
	}
	try {
		if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), common.Reflection.getType(getChild_t3()))) {
					throw new common.exceptions.SilverInternalError("Unification failed.");
			}
	} catch (common.exceptions.SilverException trace) {
		throw new common.exceptions.TraceException("While constructing type of child 't3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0'", trace);
	}

		// Reached only when all five children unify; the result is always the SubMetaterm_c base
		// type.
		return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
	}
  
  
  /**
   * Until this runs, the ast entry of synthesizedAttributes is null and getSynthesized returns
   * null for that index.
   */
  static void initProductionAttributeDefinitions() {
	  synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new common.Lazy() {
	      public final Object eval(final common.DecoratedNode context) {
	        common.OriginContext originCtx = context.originCtx;
	        // Only children 0, 2 and 4 are passed, each as a lazy reference to that child's ast
	        // attribute, so the term ASTs are computed only when PgreaterMetaterm needs them.
	        return new silver.compiler.extension.abella_compilation.abella.PgreaterMetaterm(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
	      }

	  };

  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0> {

    

    /**
     * Rebuilds a node from an AST. It checks, in this order, that resultType unifies with
     * SubMetaterm_c, that there are exactly five child ASTs and that no annotations are present.
     * It then reifies each child against its expected type, from index 0 to 4. For example, four
     * child ASTs fail with "expected 5 child(ren), but got 4."
     */
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Runs only when Java assertions are enabled; it requires one AST per annotation name.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0 AST.");
      }
      if (!(childASTs.length == 5)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0 expected 5 child(ren), but got "+childASTs.length+".");
      }
      // With an empty expected list, any annotation name at all makes Arrays.equals false and
      // raises the error.
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      // Each child is filled by its own try block below; the null placed in a later variable is
      // always overwritten by the next reify before the constructor call.
      Object t1 = null;
      Object greaterSign;
      Object t2;
      Object eqSign;
      Object t3;

      try {
        t1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
        greaterSign = null;
      } catch (common.exceptions.SilverException trace) {
        // The failure names the child, the child count 5 and its index, here 0, so a nested reify
        // error can be traced to its position.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0", "t1", 5, 0, trace);
      }
      try {
        greaterSign = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Greater_t"), childASTs[1]);
        t2 = null;
      } catch (common.exceptions.SilverException trace) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0", "_G_3", 5, 1, trace);
      }
      try {
        t2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
        eqSign = null;
      } catch (common.exceptions.SilverException trace) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0", "t2", 5, 2, trace);
      }
      try {
        eqSign = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[3]);
        t3 = null;
      } catch (common.exceptions.SilverException trace) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0", "_G_1", 5, 3, trace);
      }
      try {
        t3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[4]);
      } catch (common.exceptions.SilverException trace) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0", "t3", 5, 4, trace);
      }

      // Children are passed as reified, with no further forcing, through the constructor that
      // takes no origin.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0(t1, greaterSign, t2, eqSign, t3);

    }

    /**
     * Takes the first five entries of children in the order t1, greaterSign, t2, eqSign, t3 and
     * ignores annos; an array shorter than five throws ArrayIndexOutOfBoundsException.
     */
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter;

      counter = 0;
      final Object t1 = children[counter];
      counter++;
      final Object greaterSign = children[counter];
      counter++;
      final Object t2 = children[counter];
      counter++;
      final Object eqSign = children[counter];
      counter++;
      final Object t3 = children[counter];
      counter++;
      counter = 0;

      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0(t1, greaterSign, t2, eqSign, t3);
    }

    public String getName() {
        return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0";
    }
    public common.RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
        return NSubMetaterm_c.nonterminalton;
    }
    /**
     * Gives the production signature as text; its three terms and two quoted tokens match
     * childTypes and the child order above.
     */
    public String getTypeUnparse() { return " => top::SubMetaterm_c ::= t1::Term_c '>' t2::Term_c '=' t3::Term_c "; }
    public int getChildCount() { return 5; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }

  
  public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0> getProdleton() {
    return prodleton;
  }

  public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0> prodleton = new Prodleton();

  
  public static final class Factory extends common.NodeFactory<NSubMetaterm_c> {

    /**
     * Uses children 0 to 4 positionally and unforced; originCtx and annotations are not used.
     */
    public final NSubMetaterm_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0(children[0], children[1], children[2], children[3], children[4]);
    }

    public final common.AppTypeRep getType() {
      // Builds a curried type: a five-argument function type applied in turn to Term_c, Greater_t,
      // Term_c, Eq_t and Term_c, then to SubMetaterm_c as the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Greater_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
    }
  
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_59_0";
    }
  }




  /**
   * A single shared instance of the factory for building this production.
   */
  public static final common.NodeFactory<NSubMetaterm_c> factory = new Factory();

}
