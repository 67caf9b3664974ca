/*
 * Models a term built from two terms, t1 and t2, and prints them joined by "::". Children are held
 * lazily and forced on first access, and the static attribute tables indexed by Init numbers are
 * shared by every instance. initProductionAttributeDefinitions gives this production two
 * equations: unparse, and isAtomic fixed to false. Because isAtomic is false, a consTerm nested as
 * a child of another consTerm is printed in parentheses, for example "(x::y)::z". Prodleton
 * rebuilds a node from an AST after checking its type, child count and annotations, while Factory
 * and constructDirect build from a children array.
 */
package silver.compiler.extension.abella_compilation.abella;

@SuppressWarnings("unused")
public final class PconsTerm extends NTerm {

  /**
   * Child positions; t1 is the left operand of "::" and t2 the right. Both are Terms.
   */
  public static final int i_t1 = 0;
  public static final int i_t2 = 1;
  /**
   * Both entries name the same type, Term, in index order. Prodleton.getChildTypes returns this
   * array.
   */
  public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:abella:Term","silver:compiler:extension:abella_compilation:abella:Term"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_consTerm;
  public static final String [] occurs_local  = new String [PconsTerm.num_local_attrs];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTerm.num_inh_attrs];
  /**
   * These tables are static and shared by every consTerm node. initProductionAttributeDefinitions
   * fills only the unparse and isAtomic slots of synthesizedAttributes, and any unassigned slot
   * holds null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTerm.num_syn_attrs];
  /**
   * One row per child; both rows are sized from NTerm's inherited-attribute count because both
   * children are Terms.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  static {
    childInheritedAttributes[i_t1] = new common.Lazy[NTerm.num_inh_attrs];
    childInheritedAttributes[i_t2] = new common.Lazy[NTerm.num_inh_attrs];
  }
  public static final common.Lazy[] localAttributes = new common.Lazy[PconsTerm.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PconsTerm.num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[PconsTerm.num_local_attrs];

  /**
   * The origin parameter is not kept. c_t1 and c_t2 may be values or still to be demanded.
   */
  public PconsTerm(final silver.core.NOriginInfo origin, final Object c_t1, final Object c_t2) {
    super();
    child_t1 = c_t1;
    child_t2 = c_t2;
  }
  /**
   * Supplies a null origin. reify, constructDirect and Factory.invoke all construct through this.
   */
  public PconsTerm(final Object c_t1, final Object c_t2) {
    this((silver.core.NOriginInfo)null, c_t1, c_t2);
  }

  private Object child_t1;
  public final NTerm getChild_t1() {
    // The demanded result replaces the stored field, so t1 is demanded once and then reused. The
    // cast throws if the result is not an NTerm.
    return (NTerm) (child_t1 = common.Util.demand(child_t1));
  }

  private Object child_t2;
  public final NTerm getChild_t2() {
    return (NTerm) (child_t2 = common.Util.demand(child_t2));
  }

  @Override
  public Object getChild(final int i) {
    // Indices other than 0 and 1 return null instead of throwing.
    switch(i) {
    case i_t1:
    return getChild_t1();
    case i_t2:
    return getChild_t2();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    // Does not demand the child, so a caller may receive an unevaluated value.
    switch(i) {
    case i_t1:
    return child_t1;
    case i_t2:
    return child_t2;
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
    // No bounds check is made; a slot without an equation yields null.
    return synthesizedAttributes[i];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(int key) {
    return PconsTerm.localInheritedAttributes[key];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(int key) {
    return PconsTerm.childInheritedAttributes[key];
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:consTerm erroneously claimed to forward");
  }
  @Override
  public common.Lazy getForwardInheritedAttributes(int i) {
    return PconsTerm.forwardInheritedAttributes[i];
  }

  @Override
  public common.Lazy getLocal(final int i) {
    return PconsTerm.localAttributes[i];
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
     return "silver:compiler:extension:abella_compilation:abella:consTerm";
   }

   @Override
   public final common.TypeRep getType() {
// t1 is demanded and its runtime type must unify with Term before t2 is checked. Each failure is
// rethrown as a TraceException naming the child.
try {
if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), common.Reflection.getType(getChild_t1()))) {
  throw new common.exceptions.SilverInternalError("Unification failed.");
}
} catch(common.exceptions.SilverException e) {
  throw new common.exceptions.TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:abella:consTerm'", e);
}
try {
if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), common.Reflection.getType(getChild_t2()))) {
  throw new common.exceptions.SilverInternalError("Unification failed.");
}
} catch(common.exceptions.SilverException e) {
  throw new common.exceptions.TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:abella:consTerm'", e);
}
     // Once both children pass, the result is always the plain Term type.
     return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
   }

  /**
   * Installs the two synthesized equations into the shared static table.
   */
  static void initProductionAttributeDefinitions() {
    // Non-atomic children are wrapped in parentheses around the "::" separator
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// The result is three appended pieces: left operand, "::", then right operand. The "::" and right
// operand sit in one Thunk, and each operand is chosen by that child's own isAtomic. An atomic
// child contributes its unparse as is, and any other child is wrapped as "(" + unparse + ")".
// Example: t1 atomic "x" and t2 non-atomic with unparse "y::z" give "x::(y::z)".
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), (common.OriginContext)null), new Object[] {
new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
// childDecorated(0) is the decorated t1. Its isAtomic is read first, and unparse is read only on
// the branch taken.
return ((Boolean)
              context.childDecorated(0)
              .synthesized(Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Term)
            ).booleanValue() ?
          context.childDecorated(0)
              .synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term) :
    (common.StringCatter)(
                    new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), (common.OriginContext)null), new Object[] {
                      new common.StringCatter("("),
                      new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
// Appends the closing ")" after t1's unparse. With "(" already appended on the outside, a t1
// unparsing to "a::b" becomes "(a::b)".
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), (common.OriginContext)null), new Object[] {
context.childDecoratedSynthesizedLazy(
  PconsTerm.i_t1,
  Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term
),
new common.StringCatter(")")
}, null); }})
                    }, null)
                  );
}}),
new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
// The separator goes before the right operand, so no spaces appear around "::".
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), (common.OriginContext)null), new Object[] {
  new common.StringCatter("::"),
  new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
// This branch is the same as the t1 one but uses childDecorated(1), so t2's own isAtomic decides
// whether it is parenthesized.
return ((Boolean)
              context.childDecorated(1)
              .synthesized(Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Term)
            ).booleanValue() ?
          context.childDecorated(1)
              .synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term) :
    (common.StringCatter)(
                    new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), (common.OriginContext)null), new Object[] {
                      new common.StringCatter("("),
                      new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), (common.OriginContext)null), new Object[] {
context.childDecoratedSynthesizedLazy(
  PconsTerm.i_t2,
  Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term
),
new common.StringCatter(")")
}, null); }})
                    }, null)
                  );
}})
}, null); }})
}, null);
}
};
    // Always false, whatever the children are. This is what makes an enclosing consTerm wrap this
    // node in parentheses: t1 = consTerm(x, y) and t2 = z print as "(x::y)::z".
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Term] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return false;
}
};

  }


  public static final class Prodleton extends common.RTTIManager.Prodleton<PconsTerm> {
    @Override
    public PconsTerm reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs ) {
      // Checked only under -ea.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
      // The requested type must unify with Term, otherwise a SilverError names both types.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:consTerm AST.");
      // Exactly two child ASTs and an empty annotation list are required, or a SilverError
      // describes the mismatch.
      if(childASTs.length != 2)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:consTerm expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:consTerm expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_t1 = null;
try {
    // Both children are reified against Term. A failure is wrapped with the child name and
    // position (0 for t1, 1 for t2) and the child count 2.
    c_t1 = common.Reflection.reify(
      rules,
      new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"),
      childASTs[0]
    );
} catch (common.exceptions.SilverException e) {
  throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:consTerm", "t1", 2, 0, e);
}
      Object c_t2 = null;
try {
    c_t2 = common.Reflection.reify(
      rules,
      new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"),
      childASTs[1]
    );
} catch (common.exceptions.SilverException e) {
  throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:consTerm", "t2", 2, 1, e);
}
      // No origin is attached to a reified node.
      return new PconsTerm(c_t1, c_t2);
    }

    @Override
    public PconsTerm constructDirect(final Object[] children, final Object[] annos) {
      // Takes children[0] as t1 and children[1] as t2. The array needs at least two entries, and
      // annos is not read.
      int counter = 0;
            Object c_t1 = children[counter];
            counter++;
            Object c_t2 = children[counter];
            counter++;
      counter = 0;
  return new PconsTerm(c_t1, c_t2);
}

    @Override
    public String getName() {
      return "silver:compiler:extension:abella_compilation:abella:consTerm";
    }
    @Override
    public common.RTTIManager.Nonterminalton<NTerm> getNonterminalton() {
      return NTerm.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "top::Term ::= t1::Term t2::Term ";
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
  public static final common.RTTIManager.Prodleton<PconsTerm> prodleton = new Prodleton();

  @Override
  public common.RTTIManager.Prodleton<PconsTerm> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NTerm> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NTerm> {

    public Factory() {}


    @Override
    public final NTerm invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
              // originCtx and annotations are not used, and only the first two array entries are
              // read.
              return new PconsTerm(children[0], children[1]);
            }

            @Override
            public final common.AppTypeRep getType() {
              // A two-argument function type applied to Term and Term, returning Term.
              return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"));
            }

    
    public final String toString() { 
      return "silver:compiler:extension:abella_compilation:abella:consTerm"; 
    }
  }
}
