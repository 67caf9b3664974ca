/*
 * Defines the Metaterm production for a local attribute access whose attribute has no value,
 * holding two String children, tree and attr. Its unparse renders the access as "local
 * <tree>.<attr> = <no value>", and it reports itself atomic. initProductionAttributeDefinitions
 * installs both equations into the shared static synthesizedAttributes table, which getSynthesized
 * reads. The node never forwards. Prodleton rebuilds the production from an AST through reify or
 * from a raw children array through constructDirect, and Factory builds it through the generic
 * node-factory interface.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.NodeFactory;

public final class PlocalAttrAccessEmptyMetaterm extends silver.compiler.extension.abella_compilation.abella.NMetaterm {
  public static final int i_tree = 0;
  public static final int i_attr = 1;
  /**
   * Both entries are null, matching the two String children.
   */
  public static final String[] childTypes = new String[] {
    null,
    null
  };
  public static final int num_local_attrs = silver.compiler.extension.abella_compilation.abella.Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_localAttrAccessEmptyMetaterm;
  public static final String[] occurs_local = new String[num_local_attrs];

  private Object child_tree;
  private Object child_attr;
  /**
   * The origin argument is accepted but not stored, so this constructor and the two-argument one
   * produce the same node.
   */
  public PlocalAttrAccessEmptyMetaterm(final silver.core.NOriginInfo origin, final Object c_tree, final Object c_attr) {
    super();
    this.child_tree = c_tree;
    this.child_attr = c_attr;
  }
  public PlocalAttrAccessEmptyMetaterm(final Object c_tree, final Object c_attr) {
    this(null, c_tree, c_attr);
  }

  /**
   * Forces the stored child and writes the forced String back, so later reads skip evaluation; a
   * value that is not a StringCatter fails the cast.
   */
  public final common.StringCatter getChild_tree() {
    final common.StringCatter tmp = (common.StringCatter)common.Util.demand(child_tree);
    child_tree = tmp;
    return tmp;
  }
  public final common.StringCatter getChild_attr() {
    final common.StringCatter tmp = (common.StringCatter)common.Util.demand(child_attr);
    child_attr = tmp;
    return tmp;
  }
  /**
   * getChild forces through the typed getters while getChildLazy returns the stored object as it
   * is; both return null for any index other than 0 or 1.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
    case 0: return getChild_tree();
    case 1: return getChild_attr();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return child_tree;
    case 1: return child_attr;
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() { return 2; }
  /**
   * Returns the shared static entry for the attribute index; for unparse and isAtomic the entry
   * stays null until initProductionAttributeDefinitions has filled it.
   */
  @Override
  public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
  /**
   * Because hasForward returns false, the runtime is not expected to call evalForward, and a call
   * to it is reported as an internal error.
   */
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:localAttrAccessEmptyMetaterm erroneously claimed to forward");
  }
  @Override
  public common.Lazy getForwardInheritedAttributes(final int i) {
    return forwardInheritedAttributes[i];
  }
  /**
   * Both arrays are sized by Metaterm's inherited and synthesized attribute counts from NMetaterm,
   * so the Metaterm attribute indices defined in Init fit them.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.abella.NMetaterm.num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.abella.NMetaterm.num_syn_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Both children get -1, meaning neither child's inherited context is tied to a type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] {
    -1,
    -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  @Override
  public common.Lazy getLocal(final int i) { return localAttributes[i]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int i) {return occurs_local[i];}
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:localAttrAccessEmptyMetaterm";
  }
  @Override
  public final common.TypeRep getType() {
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("String"), common.Reflection.getType(this.getChild_tree()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'tree' of production 'silver:compiler:extension:abella_compilation:abella:localAttrAccessEmptyMetaterm'", e);
    }
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("String"), common.Reflection.getType(this.getChild_attr()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'attr' of production 'silver:compiler:extension:abella_compilation:abella:localAttrAccessEmptyMetaterm'", e);
    }
    return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
  }
  /**
   * Installs the per-production equations into the static synthesizedAttributes table; it must run
   * before any decorated node of this production asks for unparse or isAtomic, since
   * getSynthesized otherwise returns null for those indices.
   */
  static void initProductionAttributeDefinitions() {
    // With tree "t" and attr "x" the unparse is "local t.x = <no value>". Each append receives a
    // fresh OriginContext built from the undecorated node, and the tail pieces are Thunks forced
    // only when the enclosing append needs them.
    synthesizedAttributes[silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter("local "),new common.Thunk<Object>(
          new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childAsIsLazy(0),new common.Thunk<Object>(
                new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter("."),new common.Thunk<Object>(
                      new common.Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childAsIsLazy(1),new common.StringCatter(" = <no value>")}, null);
                        }
                      }
                    )}, null);
                  }
                }
              )}, null);
            }
          }
        )}, null);
      }
    };
    // This equation returns true for every instance, so this production always reports itself
    // atomic.
    synthesizedAttributes[silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }
    };
  }
  public static final common.RTTIManager.Prodleton<PlocalAttrAccessEmptyMetaterm> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PlocalAttrAccessEmptyMetaterm> {
    @Override
    public PlocalAttrAccessEmptyMetaterm reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:localAttrAccessEmptyMetaterm AST.");
      }
      if(childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:localAttrAccessEmptyMetaterm expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {
      };
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:localAttrAccessEmptyMetaterm expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_tree = null, c_attr = null;
      try {
        // A failure to reify a child is rethrown with the production name, the child's name, the
        // child count and the child's index so the bad child can be located.
        c_tree = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:localAttrAccessEmptyMetaterm", "tree", 2, 0, e);
      }
      try {
        c_attr = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:localAttrAccessEmptyMetaterm", "attr", 2, 1, e);
      }
        return new silver.compiler.extension.abella_compilation.abella.PlocalAttrAccessEmptyMetaterm(c_tree, c_attr);
    }
    @Override
    public PlocalAttrAccessEmptyMetaterm constructDirect(final Object[] children, final Object[] annos) {
    {
      int counter = 0;
      final Object c_tree = children[counter++];
      final Object c_attr = children[counter++];
      counter = 0;
      return new PlocalAttrAccessEmptyMetaterm(c_tree, c_attr);
    }
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:abella_compilation:abella:localAttrAccessEmptyMetaterm";
    }
    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.abella_compilation.abella.NMetaterm> getNonterminalton() {
      return silver.compiler.extension.abella_compilation.abella.NMetaterm.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "top::Metaterm ::= tree::String attr::String ";
    }
    /**
     * These counts, two children and no annotations, are the same ones reify enforces.
     */
    @Override
    public int getChildCount() { return 2; }
    @Override
    public int getAnnoCount() { return 0; }
    @Override
    public String[] getOccursInh() { return silver.compiler.extension.abella_compilation.abella.PlocalAttrAccessEmptyMetaterm.occurs_inh; }
    @Override
    public String[] getChildTypes() { return silver.compiler.extension.abella_compilation.abella.PlocalAttrAccessEmptyMetaterm.childTypes; }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return silver.compiler.extension.abella_compilation.abella.PlocalAttrAccessEmptyMetaterm.childInheritedAttributes; }
  }
  @Override
  public common.RTTIManager.Prodleton<PlocalAttrAccessEmptyMetaterm> getProdleton() { return prodleton; }
  public static final NodeFactory<silver.compiler.extension.abella_compilation.abella.NMetaterm> factory = new Factory();

  public static final class Factory extends NodeFactory<silver.compiler.extension.abella_compilation.abella.NMetaterm> {
  /**
   * children[0] becomes tree and children[1] becomes attr; the origin context and annotations are
   * not used.
   */
  @Override
  public final silver.compiler.extension.abella_compilation.abella.NMetaterm invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PlocalAttrAccessEmptyMetaterm(children[0], children[1]);
  }
  @Override
  public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), 
new common.BaseTypeRep("String")), 
new common.BaseTypeRep("String")), 
new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
 }
  @Override
  public final String toString() { return "silver:compiler:extension:abella_compilation:abella:localAttrAccessEmptyMetaterm"; }
}
}
