/*
 * Models a definition clause made of a head metaterm and a body metaterm, and supplies the
 * equation that turns it into text. Each instance keeps only its two children, which may arrive as
 * thunks and are forced and cached the first time a typed getter reads them. All attribute tables
 * are static and shared by every ruleClause node. initProductionAttributeDefinitions must run
 * before a decorated node asks for its unparse, since the unparse slot in synthesizedAttributes
 * stays null until then. Nodes are built by the constructors, by Factory from a children array, or
 * by Prodleton.reify from an AST after it checks the shape.
 */
package silver.compiler.extension.abella_compilation.abella;

import silver.core.NOriginInfo;

public final class PruleClause extends NDefClause {
  /**
   * Child positions used by getChild, getChildLazy and the rows of childInheritedAttributes: hd is
   * 0 and body is 1.
   */
  public static final int i_hd = 0;
  public static final int i_body = 1;
  /**
   * Type names of the children in position order; Prodleton.getChildTypes returns this same array,
   * so its order must match i_hd and i_body.
   */
  public static final String[] childTypes = { "silver:compiler:extension:abella_compilation:abella:Metaterm",
      "silver:compiler:extension:abella_compilation:abella:Metaterm" };

  /**
   * Sizes the three local-attribute tables below, which are all indexed by the same local key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_ruleClause;
  public static final String occurs_local[] = new String[num_local_attrs];

  /**
   * Sized by num_inh_attrs and num_syn_attrs, which this class does not declare itself, and shared
   * across all instances because they are static.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  /**
   * The unparse slot is filled by initProductionAttributeDefinitions; getSynthesized reads this
   * array directly.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child, each sized to the Metaterm inherited-attribute count so that a Metaterm
   * inherited-attribute index addresses a slot directly.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  static {
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.abella_compilation.abella.NMetaterm.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[silver.compiler.extension.abella_compilation.abella.NMetaterm.num_inh_attrs];
  }

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * One entry per child in child order; both children use -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Stores the children as given without forcing them; either may still be a thunk until
   * getChild_hd or getChild_body runs.
   */
  public PruleClause(final NOriginInfo origin, final Object c_hd, final Object c_body) {
    super();
    this.child_hd = c_hd;
    this.child_body = c_body;
  }

  /**
   * Delegates with a null origin.
   */
  public PruleClause(final Object c_hd, final Object c_body) {
    this(null, c_hd, c_body);
  }

  private Object child_hd;

  public final silver.compiler.extension.abella_compilation.abella.NMetaterm getChild_hd() {
    // Forces the stored value with Util.demand, casts it to NMetaterm and writes it back, so later
    // calls and getChildLazy see the evaluated child instead of demanding it again; a value that
    // is not an NMetaterm makes the cast throw ClassCastException.
    silver.compiler.extension.abella_compilation.abella.NMetaterm undecorated = (silver.compiler.extension.abella_compilation.abella.NMetaterm)common.Util.demand(this.child_hd); this.child_hd = undecorated; return undecorated;
  }

  private Object child_body;

  public final silver.compiler.extension.abella_compilation.abella.NMetaterm getChild_body() {
    // Same force, cast and cache steps as getChild_hd, applied to the body.
    silver.compiler.extension.abella_compilation.abella.NMetaterm undecorated = (silver.compiler.extension.abella_compilation.abella.NMetaterm)common.Util.demand(this.child_body); this.child_body = undecorated; return undecorated;
  }

  /**
   * Indices 0 and 1 return the forced children; any other index, negative ones included, returns
   * null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0: return this.getChild_hd();
    case 1: return this.getChild_body();
    default: return null;
    }
  }

  /**
   * Returns the field as stored, which is still an unevaluated thunk if the typed getter for that
   * child has not run yet.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return this.child_hd;
    case 1: return this.child_body;
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  public common.Lazy getSynthesized(final int index) {
    // An index of num_syn_attrs or more throws ArrayIndexOutOfBoundsException.
    return PruleClause.synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PruleClause.localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PruleClause.childInheritedAttributes[key];
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * With hasForward returning false this production has no forward tree, so this always throws.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:ruleClause erroneously claimed to forward");
  }

  public common.Lazy getForwardInheritedAttributes(final int index) {
    return PruleClause.forwardInheritedAttributes[index];
  }

  public common.Lazy getLocal(final int key) {
    return PruleClause.localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PruleClause.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PruleClause.occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:ruleClause";
  }

  /**
   * Checks hd and then body against Metaterm, and then returns the fixed DefClause type; calling
   * it forces both children through their getters.
   */
  public final common.TypeRep getType() {

    try {
      // Any SilverException raised while getting or unifying hd's type is rethrown as a
      // TraceException that names child 'hd'.
      if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"), common.Reflection.getType(getChild_hd()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'hd' of production 'silver:compiler:extension:abella_compilation:abella:ruleClause'", e);
    }

    try {
      // Same check for body; it runs only after hd has passed.
      if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"), common.Reflection.getType(getChild_body()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'body' of production 'silver:compiler:extension:abella_compilation:abella:ruleClause'", e);
    }

return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause");
  }

  /**
   * Installs the unparse equation in the shared table. The text is built right-nested, "   " ++
   * (hd.unparse ++ (" :=\n      " ++ body.unparse)), with each inner append held in a thunk. For a
   * head unparse of "p X" and a body unparse of "q X", the result is "   p X :=\n      q X".
   */
  static void initProductionAttributeDefinitions() {
    PruleClause.synthesizedAttributes[silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_DefClause] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter("   "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Child 0 is hd; its unparse is taken lazily from the decorated child.
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The separator " :=", a newline and six spaces, then child 1 (body) unparse.
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter(" :=\n      "), context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm)}, null);
              }
            })}, null);
          }
        })}, null);
      }
    };
  }

  public static final common.RTTIManager.Prodleton<PruleClause> prodleton = new Prodleton();

  /**
   * Runtime type descriptor for ruleClause: reify rebuilds a node from a generic AST, and
   * constructDirect builds one from a children array that is already in order.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PruleClause> {
    /**
     * Checks in this order: the requested result type unifies with DefClause, there are exactly
     * two child ASTs, and no annotation names are given. It then reifies hd and then body as
     * Metaterm, and rethrows a child failure with the production name, the child name, the child
     * count 2 and the child position.
     */
    public PruleClause reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause");
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:ruleClause AST.");
      }
      // For example, three child ASTs give the message "...expected 2 child(ren), but got 3.".
      if(childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:ruleClause expected 2 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[0];
      // Comparing with an empty array rejects every non-empty annotation list.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:ruleClause expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_hd = null;
      Object c_body = null;
      try {
        c_hd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:ruleClause", "hd", 2, 0, e);
      }
      try {
        c_body = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:ruleClause", "body", 2, 1, e);
      }
      return new PruleClause(c_hd, c_body);
    }

    /**
     * children[0] becomes hd and children[1] becomes body; an array shorter than two throws
     * ArrayIndexOutOfBoundsException.
     */
    public PruleClause constructDirect(final Object[] children, final Object[] annos) {int index = 0;
    	Object c_hd = children[index];
    	index++;
    	Object c_body = children[index];
    	index++;
    	
    	index = 0;
    	return new PruleClause(c_hd, c_body);
    }

    public String getName() {
      return "silver:compiler:extension:abella_compilation:abella:ruleClause";
    }

    public common.RTTIManager.Nonterminalton<NDefClause> getNonterminalton() {
      return silver.compiler.extension.abella_compilation.abella.NDefClause.nonterminalton;
    }

    public String getTypeUnparse() {
      // Signature text: a DefClause built from hd and body, both Metaterm.
      return "top::DefClause ::= hd::Metaterm body::Metaterm ";
    }

    public int getChildCount() {
      return 2;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return silver.compiler.extension.abella_compilation.abella.PruleClause.occurs_inh;
    }

    public String[] getChildTypes() {
      return silver.compiler.extension.abella_compilation.abella.PruleClause.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return silver.compiler.extension.abella_compilation.abella.PruleClause.childInheritedAttributes;
    }
  }

  public common.RTTIManager.Prodleton<PruleClause> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NDefClause> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NDefClause> {
    /**
     * Uses the origin-free constructor with children[0] as hd and children[1] as body.
     */
    public final NDefClause invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new silver.compiler.extension.abella_compilation.abella.PruleClause(children[0], children[1]);
    }

    public final common.AppTypeRep getType() {
      // Curried type Metaterm -> Metaterm -> DefClause: an arity-2 FunctionTypeRep applied to each
      // argument type in turn and then to the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause"));
    }

    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:ruleClause";
    }
  }
}
