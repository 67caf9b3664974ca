/*
 * Models a definitions list as a pair: one clause followed by the remaining definitions, with the
 * two held as children that are forced on first access. The static attribute tables are shared by
 * every instance and indexed by the attribute numbers in Init. initProductionAttributeDefinitions
 * fills the unparse equation, which prints the clause, then ";\n", then the rest. Prodleton
 * rebuilds a node from an AST after checking its type, child count and annotations. Factory and
 * constructDirect build a node straight from an array of children.
 */
package silver.compiler.extension.abella_compilation.abella;

@SuppressWarnings("unused")
public final class PconsAbellaDefs extends NDefs {

  /**
   * Child positions; getChild, getChildLazy, childInheritedAttributes and the reify error reports
   * all use these same indices.
   */
  public static final int i_clause = 0;
  public static final int i_rest = 1;
  /**
   * Declared child types in index order (clause first, then rest), returned by
   * Prodleton.getChildTypes.
   */
  public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:abella:DefClause","silver:compiler:extension:abella_compilation:abella:Defs"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_consAbellaDefs;
  public static final String [] occurs_local  = new String [PconsAbellaDefs.num_local_attrs];
  /**
   * These tables are static, so every node of this production shares them.
   * initProductionAttributeDefinitions fills only the unparse slot of synthesizedAttributes, and
   * any slot left unassigned holds null.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDefs.num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDefs.num_syn_attrs];
  /**
   * One row per child, each sized by that child's own nonterminal: row i_clause uses NDefClause's
   * inherited-attribute count and row i_rest uses NDefs's.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  static {
    childInheritedAttributes[i_clause] = new common.Lazy[NDefClause.num_inh_attrs];
    childInheritedAttributes[i_rest] = new common.Lazy[NDefs.num_inh_attrs];
  }
  public static final common.Lazy[] localAttributes = new common.Lazy[PconsAbellaDefs.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PconsAbellaDefs.num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[PconsAbellaDefs.num_local_attrs];

  /**
   * The origin argument is accepted but never stored. Each child may arrive already evaluated or
   * as a value still to be demanded.
   */
  public PconsAbellaDefs(final silver.core.NOriginInfo origin, final Object c_clause, final Object c_rest) {
    super();
    child_clause = c_clause;
    child_rest = c_rest;
  }
  /**
   * Supplies a null origin. reify, constructDirect and Factory.invoke all build nodes through this
   * constructor.
   */
  public PconsAbellaDefs(final Object c_clause, final Object c_rest) {
    this((silver.core.NOriginInfo)null, c_clause, c_rest);
  }

  private Object child_clause;
  public final NDefClause getChild_clause() {
    // The demanded value overwrites the stored field, so later calls read the stored result
    // instead of demanding again. The cast fails if the child does not demand to an NDefClause.
    return (NDefClause) (child_clause = common.Util.demand(child_clause));
  }

  private Object child_rest;
  public final NDefs getChild_rest() {
    return (NDefs) (child_rest = common.Util.demand(child_rest));
  }

  @Override
  public Object getChild(final int i) {
    // Any index other than 0 or 1 returns null rather than throwing.
    switch(i) {
    case i_clause:
    return getChild_clause();
    case i_rest:
    return getChild_rest();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    // Returns the field exactly as stored. Unlike getChild, it does not demand the child, so the
    // result may still be unevaluated.
    switch(i) {
    case i_clause:
    return child_clause;
    case i_rest:
    return child_rest;
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public common.Lazy getSynthesized(final int i) {
    // Not bounds-checked, so an index outside synthesizedAttributes throws
    // ArrayIndexOutOfBoundsException. A slot with no equation returns null.
    return synthesizedAttributes[i];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(int key) {
    return PconsAbellaDefs.localInheritedAttributes[key];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(int key) {
    return PconsAbellaDefs.childInheritedAttributes[key];
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:consAbellaDefs erroneously claimed to forward");
  }
  @Override
  public common.Lazy getForwardInheritedAttributes(int i) {
    return PconsAbellaDefs.forwardInheritedAttributes[i];
  }

  @Override
  public common.Lazy getLocal(final int i) {
    return PconsAbellaDefs.localAttributes[i];
  }

   @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
   }
  @Override
  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }


   @Override
   public String getName() {
     return "silver:compiler:extension:abella_compilation:abella:consAbellaDefs";
   }

   @Override
   public final common.TypeRep getType() {
// Demands the clause, then checks its runtime type unifies with DefClause. A failed check is
// rethrown as a TraceException naming the child, and the rest child is then checked the same way
// against Defs.
try {
if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause"), common.Reflection.getType(getChild_clause()))) {
  throw new common.exceptions.SilverInternalError("Unification failed.");
}
} catch(common.exceptions.SilverException e) {
  throw new common.exceptions.TraceException("While constructing type of child 'clause' of production 'silver:compiler:extension:abella_compilation:abella:consAbellaDefs'", e);
}
try {
if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Defs"), common.Reflection.getType(getChild_rest()))) {
  throw new common.exceptions.SilverInternalError("Unification failed.");
}
} catch(common.exceptions.SilverException e) {
  throw new common.exceptions.TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:abella:consAbellaDefs'", e);
}
     // Once both children pass, the node's type is always plain Defs.
     return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Defs");
   }

  static void initProductionAttributeDefinitions() {
    // The unparse result is clause.unparse appended to (";\n" appended to rest.unparse). The right
    // half sits in a Thunk, so the rest is unparsed only when the append needs it. Example: clause
    // "a" and rest "b" give "a;\nb". The separator is always emitted, so a rest that unparses to
    // "" gives "a;\n".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Defs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), (common.OriginContext)null), new Object[] {
context.childDecoratedSynthesizedLazy(
  PconsAbellaDefs.i_clause,
  Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_DefClause
),
new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), (common.OriginContext)null), new Object[] {
  new common.StringCatter(";\n"),
  context.childDecoratedSynthesizedLazy(
    PconsAbellaDefs.i_rest,
    Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Defs
  )
}, null); }})
}, null);
}
};

  }


  public static final class Prodleton extends common.RTTIManager.Prodleton<PconsAbellaDefs> {
    @Override
    public PconsAbellaDefs reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs ) {
      // This is checked only when the JVM runs with assertions enabled.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Defs");
      // The caller's expected type must unify with Defs, otherwise a SilverError reports both
      // types.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:consAbellaDefs AST.");
      // The AST must carry exactly two children and no annotations, since expectedAnnotationNames
      // is empty.
      if(childASTs.length != 2)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:consAbellaDefs expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:consAbellaDefs expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_clause = null;
try {
    // Each child is reified against its declared type. A failure is wrapped with the production
    // name, the child name, the child count 2 and the child's position (0 for clause, 1 for rest).
    c_clause = common.Reflection.reify(
      rules,
      new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause"),
      childASTs[0]
    );
} catch (common.exceptions.SilverException e) {
  throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:consAbellaDefs", "clause", 2, 0, e);
}
      Object c_rest = null;
try {
    c_rest = common.Reflection.reify(
      rules,
      new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Defs"),
      childASTs[1]
    );
} catch (common.exceptions.SilverException e) {
  throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:consAbellaDefs", "rest", 2, 1, e);
}
      // Nodes rebuilt from an AST carry no origin.
      return new PconsAbellaDefs(c_clause, c_rest);
    }

    @Override
    public PconsAbellaDefs constructDirect(final Object[] children, final Object[] annos) {
      // Reads children in index order, clause then rest. The array needs at least two entries, and
      // annos is ignored.
      int counter = 0;
            Object c_clause = children[counter];
            counter++;
            Object c_rest = children[counter];
            counter++;
      counter = 0;
  return new PconsAbellaDefs(c_clause, c_rest);
}

    @Override
    public String getName() {
      return "silver:compiler:extension:abella_compilation:abella:consAbellaDefs";
    }
    @Override
    public common.RTTIManager.Nonterminalton<NDefs> getNonterminalton() {
      return NDefs.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "top::Defs ::= clause::DefClause rest::Defs ";
    }
    @Override
    public int getChildCount() {
      return 2;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public static final common.RTTIManager.Prodleton<PconsAbellaDefs> prodleton = new Prodleton();

  @Override
  public common.RTTIManager.Prodleton<PconsAbellaDefs> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NDefs> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NDefs> {

    public Factory() {}


    @Override
    public final NDefs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
              // originCtx and annotations are ignored, and children[0] and children[1] become
              // clause and rest.
              return new PconsAbellaDefs(children[0], children[1]);
            }

            @Override
            public final common.AppTypeRep getType() {
              // A two-argument function type applied to DefClause, then Defs, then the result type
              // Defs, giving DefClause, Defs to Defs.
              return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Defs")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Defs"));
            }

    
    public final String toString() { 
      return "silver:compiler:extension:abella_compilation:abella:consAbellaDefs"; 
    }
  }
}
