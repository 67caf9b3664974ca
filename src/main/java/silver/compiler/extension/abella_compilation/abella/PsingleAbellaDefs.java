/*
 * Models a definitions list that holds exactly one definition clause, and unparses it as the
 * clause's text followed by a period and a newline. The single child is kept as given and is
 * forced and cached on its first typed access. All attribute tables are static and shared by every
 * instance. initProductionAttributeDefinitions installs the unparse equation and must run before a
 * decorated node asks for it. Nodes come from the constructors, from Factory, or from
 * Prodleton.reify, which checks the result type, the child count and the annotations before
 * building.
 */
package silver.compiler.extension.abella_compilation.abella;

import silver.core.NOriginInfo;

public final class PsingleAbellaDefs extends NDefs {
  /**
   * Position of the only child, used by getChild, getChildLazy and the single row of
   * childInheritedAttributes.
   */
  public static final int i_clause = 0;
  /**
   * The only child type; Prodleton.getChildTypes returns this same array.
   */
  public static final String[] childTypes = { "silver:compiler:extension:abella_compilation:abella:DefClause" };

  /**
   * Sizes occurs_local, localAttributes and localInheritedAttributes, which all share the same
   * local key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_singleAbellaDefs;
  public static final String occurs_local[] = new String[num_local_attrs];

  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  /**
   * The unparse slot is filled by initProductionAttributeDefinitions; getSynthesized reads this
   * array directly.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * A single row sized to the DefClause inherited-attribute count, so a DefClause
   * inherited-attribute index addresses a slot directly.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  static {
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.abella_compilation.abella.NDefClause.num_inh_attrs];
  }

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Keeps c_clause unforced; it may remain a thunk until getChild_clause runs.
   */
  public PsingleAbellaDefs(final NOriginInfo origin, final Object c_clause) {
    super();
    this.child_clause = c_clause;
  }

  /**
   * Delegates with a null origin.
   */
  public PsingleAbellaDefs(final Object c_clause) {
    this(null, c_clause);
  }

  private Object child_clause;

  public final silver.compiler.extension.abella_compilation.abella.NDefClause getChild_clause() {
    // Forces the stored clause with Util.demand, casts it to NDefClause and writes it back so that
    // later reads skip the demand; a value of another type makes the cast throw
    // ClassCastException.
    silver.compiler.extension.abella_compilation.abella.NDefClause undecorated = (silver.compiler.extension.abella_compilation.abella.NDefClause)common.Util.demand(this.child_clause); this.child_clause = undecorated; return undecorated;
  }

  /**
   * Only index 0 is valid; any other index, negative ones included, returns null.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0: return this.getChild_clause();
    default: return null;
    }
  }

  /**
   * Returns the field as stored, which is still a thunk if getChild_clause has not run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return this.child_clause;
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * An index of num_syn_attrs or more throws ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int index) {
    return PsingleAbellaDefs.synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PsingleAbellaDefs.localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PsingleAbellaDefs.childInheritedAttributes[key];
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * With hasForward returning false there is no forward tree, so this always throws.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:singleAbellaDefs erroneously claimed to forward");
  }

  public common.Lazy getForwardInheritedAttributes(final int index) {
    return PsingleAbellaDefs.forwardInheritedAttributes[index];
  }

  public common.Lazy getLocal(final int key) {
    return PsingleAbellaDefs.localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PsingleAbellaDefs.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PsingleAbellaDefs.occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:singleAbellaDefs";
  }

  /**
   * Forces the clause child, checks that its runtime type unifies with DefClause, and returns
   * Defs; any SilverException raised along the way is rethrown as a TraceException that names
   * child 'clause'.
   */
  public final common.TypeRep getType() {

    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause"), common.Reflection.getType(getChild_clause()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'clause' of production 'silver:compiler:extension:abella_compilation:abella:singleAbellaDefs'", e);
    }

return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Defs");
  }

  /**
   * Registers the unparse equation in the shared table: the clause's unparse is read lazily and
   * ".\n" is appended to it. If the clause is a ruleClause with a head of "p X" and a body of "q
   * X", the result is "   p X :=\n      q X.\n".
   */
  static void initProductionAttributeDefinitions() {
    PsingleAbellaDefs.synthesizedAttributes[silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Defs] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_DefClause), new common.StringCatter(".\n")}, null);
      }
    };
  }

  public static final common.RTTIManager.Prodleton<PsingleAbellaDefs> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PsingleAbellaDefs> {
    /**
     * Rejects an AST whose requested type does not unify with Defs, that lacks exactly one child,
     * or that carries any annotation name. It then reifies child 0 as a DefClause and rethrows a
     * failure with the production name, child name 'clause', child count 1 and position 0.
     */
    public PsingleAbellaDefs reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Defs");
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:singleAbellaDefs AST.");
      }
      // For example, an empty childASTs array gives "...expected 1 child(ren), but got 0.".
      if(childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:singleAbellaDefs expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[0];
      // Comparing with an empty array rejects every non-empty annotation list.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:singleAbellaDefs expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_clause = null;
      try {
        c_clause = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:singleAbellaDefs", "clause", 1, 0, e);
      }
      return new PsingleAbellaDefs(c_clause);
    }

    /**
     * children[0] becomes the clause; an empty array throws ArrayIndexOutOfBoundsException.
     */
    public PsingleAbellaDefs constructDirect(final Object[] children, final Object[] annos) {int index = 0;
    	Object c_clause = children[index];
    	index++;
    	
    	index = 0;
    	return new PsingleAbellaDefs(c_clause);
    }

    public String getName() {
      return "silver:compiler:extension:abella_compilation:abella:singleAbellaDefs";
    }

    public common.RTTIManager.Nonterminalton<NDefs> getNonterminalton() {
      return silver.compiler.extension.abella_compilation.abella.NDefs.nonterminalton;
    }

    public String getTypeUnparse() {
      // Signature text: a Defs built from one DefClause.
      return "top::Defs ::= clause::DefClause ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return silver.compiler.extension.abella_compilation.abella.PsingleAbellaDefs.occurs_inh;
    }

    public String[] getChildTypes() {
      return silver.compiler.extension.abella_compilation.abella.PsingleAbellaDefs.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return silver.compiler.extension.abella_compilation.abella.PsingleAbellaDefs.childInheritedAttributes;
    }
  }

  public common.RTTIManager.Prodleton<PsingleAbellaDefs> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NDefs> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NDefs> {
    public final NDefs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds through the origin-free constructor with children[0] as the clause.
      return new silver.compiler.extension.abella_compilation.abella.PsingleAbellaDefs(children[0]);
    }

    public final common.AppTypeRep getType() {
      // Function type DefClause -> Defs with arity one, built the same curried way as in the other
      // productions.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Defs"));
    }

    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:singleAbellaDefs";
    }
  }
}
