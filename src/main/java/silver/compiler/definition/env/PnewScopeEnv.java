/*
 * Represents one environment node that pushes a list of definitions ds as a new innermost scope
 * over an enclosing environment e, and computes that node's lookup structures lazily. The local
 * attribute d turns ds into a Defs chain. Most synthesized attributes read one list off d, build a
 * tree or list from it, and join it with the same attribute of e, with this scope's part first.
 * initProductionAttributeDefinitions fills static tables shared by every instance, so it has to
 * run before any attribute here is demanded. Prodleton rebuilds nodes from ASTs with type and
 * arity checks, while Factory builds them from a plain child array.
 */
package silver.compiler.definition.env;

// Production newScopeEnv: an environment with a new scope of definitions ds layered over the environment e.
public final class  PnewScopeEnv extends NEnv {
  /**
   * Child positions used by getChild, getChildLazy and the attribute code, where
   * context.childAsIsLazy(0) and childAsIs(1) refer to ds and e.
   */
  public static final int i_ds = 0;
  public static final int i_e = 1;
  public static final String[] childNames = new String[]{"ds","e"};
  /**
   * Index-aligned with childNames: ds has a null entry while e carries the Env type name, and
   * Prodleton.getChildTypes hands this array out as is.
   */
  public static final String[] childTypes = new String[]{null,"silver:compiler:definition:env:Env"};
  /**
   * Sizes every per-local static table below, so any local index taken from Init must stay below
   * this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_newScopeEnv;
  /**
   * One entry per child, both -1, kept index-aligned with childNames.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either a value still to be forced or the forced value; getChild_ds swaps in the forced
   * value on first access.
   */
  private Object child_ds;
  private Object child_e;

  /**
   * Main constructor that every other overload reaches; it stores the two children as given,
   * possibly still lazy, so nothing is evaluated at construction time.
   */
  public PnewScopeEnv(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object ds, final Object e) {
    super();
    this.child_ds = ds;
    this.child_e = e;
  }
  /**
   * Chains into the main constructor with isUniqueInvocation false.
   */
  public PnewScopeEnv(final silver.core.NOriginInfo origin, final Object ds, final Object e) {
    this(origin, false, ds, e);
  }
  /**
   * Passes a null origin on to the main constructor.
   */
  public PnewScopeEnv(final boolean isUniqueInvocation, final Object ds, final Object e) {
    this(null, isUniqueInvocation, ds, e);
  }
  /**
   * Goes through the origin overload, so the node ends up with a null origin and
   * isUniqueInvocation false.
   */
  public PnewScopeEnv(final Object ds, final Object e) {
    this(null, ds, e);
  }

  @SuppressWarnings("unchecked")
public final common.ConsCell getChild_ds() {
    // demand forces the child if it is still lazy. Writing the result back into the field means
    // later calls and getChildLazy see the forced value instead of forcing again. The cast assumes
    // ds is a list cell; any other value fails here with ClassCastException.
    this.child_ds = common.Util.demand(this.child_ds);
    return (common.ConsCell)this.child_ds;
  }

  @SuppressWarnings("unchecked")
public final silver.compiler.definition.env.NEnv getChild_e() {
    // Same force-and-cache step as getChild_ds, with the result cast to the Env nonterminal.
    this.child_e = common.Util.demand(this.child_e);
    return (silver.compiler.definition.env.NEnv)this.child_e;
  }

  @Override
public final PnewScopeEnv updateAnnos(final Object[] annos) {
  // Checked only when assertions are enabled: this node's isUnique flag must be false.
  assert !this.isUnique;
  // A null array means nothing to change, so the same node is returned instead of a copy.
  if (annos == null) return this;

  // The production has no annotations, so any non-null array must be empty. A fresh node is then
  // built over the same child fields, forced or not, instead of returning this.
  assert annos.length == 0;

  return new PnewScopeEnv(this.child_ds, this.child_e);
}

  @Override
public String getNameOfChild(final int index) {
  // Names match childNames. Any index other than 0 or 1 yields null instead of throwing.
  switch(index) {
    case 0: return "ds";
    case 1: return "e";
    default: return null;
  }
}

  @Override
public boolean isChildDecorable(final int index) {
  // Neither child is decorable, and out-of-range indices also give false.
  switch(index) {
    case 0: return false;
    case 1: return false;
    default: return false;
  }
}

  @Override
public Object getChild(final int index) {
  // Forces the child through its getter, unlike getChildLazy below.
  switch(index) {
    case 0: return this.getChild_ds();
    case 1: return this.getChild_e();
    default: return null;
  }
}

  @Override
public Object getChildLazy(final int index) {
  // Returns the stored field untouched. That is the lazy value until the matching getter or
  // getChild has forced it, and the forced value afterwards.
  switch(index) {
    case 0: return this.child_ds;
    case 1: return this.child_e;
    default: return null;
  }
}

public common.Lazy getChildDecSite(final int index) {
  // No child has a decoration site, so every index returns null.
  switch(index) {
    default: return null;
  }
}

  @Override
public final int getNumberOfChildren() {
  // Matches childNames.length and the child count that Prodleton.reify requires.
  return 2;
}

/**
 * Reads a static table by attribute index, so all instances share one set of attribute
 * definitions, which are set in initProductionAttributeDefinitions.
 */
public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  /**
   * Holds the Lazy for the local d at its Init index once initProductionAttributeDefinitions has
   * run.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
  /**
   * Local names indexed like localAttributes; getNameOfLocalAttr reads this array directly.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}
  @Override
public String getName() {
    // Full production name, the same string as Prodleton.getName and Factory.toString.
    return "silver:compiler:definition:env:newScopeEnv";
  }
  @Override
public final common.TypeRep getType() {
    // Reports the nonterminal type Env, the same type that Prodleton.reify unifies the requested
    // result type against.
    return new common.BaseTypeRep("silver:compiler:definition:env:Env");
  }

  /**
   * Stores one Lazy per attribute this production defines into the shared static tables. Each Lazy
   * is evaluated against a decorated newScopeEnv node, so context.childAsIs(1) is e and
   * localDecorated reads the local d. Every attribute below reads its scope data from that one
   * local rather than from ds directly.
   */
  static void initProductionAttributeDefinitions() {
    // The local d folds ds from the right with consDefs over nilDefs. For example, ds = [a, b]
    // becomes consDefs(a, consDefs(b, nilDefs)), keeping list order, and an empty ds gives nilDefs
    // alone. ds is passed lazily through childAsIsLazy(0), so it is only forced when foldr walks
    // it.
    localAttributes[Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return common.Util.<java.lang.Object>uncheckedCast(silver.core.Pfoldr.invoke(new common.OriginContext(context.getNode(),null),silver.compiler.definition.env.PconsDefs.factory, new silver.compiler.definition.env.PnilDefs(false), context.childAsIsLazy(0)));
      }
      public final silver.core.NLocation getSourceLocation() {
        // Reports the position in Env.sv that this definition corresponds to. Each Lazy below
        // carries the same kind of locator.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), java.lang.Integer.valueOf(87), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(87), java.lang.Integer.valueOf(54), java.lang.Integer.valueOf(3177), java.lang.Integer.valueOf(3229));
      }
    };
    // typeTree is a list of trees with the newest scope first: the head builds a tree from
    // d.typeList, and the tail is e's typeTree list unchanged. With e.typeTree = [t1, t0], the
    // result is [buildTree(d.typeList), t1, t0]. Both parts are thunks, so neither the new tree
    // nor e's list is computed until that part of the cell is read.
    synthesizedAttributes[Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.compiler.definition.env.PbuildTree.invoke(new common.OriginContext(context.getNode(),null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Reads typeList off the local d, the Defs chain built from ds.
                return context.localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv).synthesized(Init.silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Defs);
              }
            }));
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Casts child 1 to Env and reads the same attribute from it, so the enclosing scopes'
            // trees come from e's own recursive definition.
            return ((silver.compiler.definition.env.NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env);
          }
        }));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), java.lang.Integer.valueOf(88), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(88), java.lang.Integer.valueOf(53), java.lang.Integer.valueOf(3232), java.lang.Integer.valueOf(3283));
      }
    };
    // valueTree uses the same head/tail layout as typeTree, with the head built from d.valueList
    // and the tail taken from e.valueTree.
    synthesizedAttributes[Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.compiler.definition.env.PbuildTree.invoke(new common.OriginContext(context.getNode(),null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return context.localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv).synthesized(Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Defs);
              }
            }));
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return ((silver.compiler.definition.env.NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env);
          }
        }));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), java.lang.Integer.valueOf(89), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(89), java.lang.Integer.valueOf(56), java.lang.Integer.valueOf(3286), java.lang.Integer.valueOf(3340));
      }
    };
    // attrTree uses the same layout again, with the head built from d.attrList and the tail from
    // e.attrTree.
    synthesizedAttributes[Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.compiler.definition.env.PbuildTree.invoke(new common.OriginContext(context.getNode(),null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return context.localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv).synthesized(Init.silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Defs);
              }
            }));
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return ((silver.compiler.definition.env.NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env);
          }
        }));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), java.lang.Integer.valueOf(90), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(90), java.lang.Integer.valueOf(53), java.lang.Integer.valueOf(3343), java.lang.Integer.valueOf(3394));
      }
    };
    // instTree uses consEnvTree instead of a plain cons cell. Its first argument applies the
    // function returned by mapFullnameDcls, configured with InstDclInfo's fullName, compareTo and
    // isEqual, to d.instList. Its second argument is e.instTree.
    synthesizedAttributes[Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.env.PconsEnvTree.invoke(new common.OriginContext(context.getNode(),null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // mapFullnameDcls is a global whose eval() yields a NodeFactory, invoked here with
            // d.instList as its only positional argument and no named arguments.
            return common.Util.<common.NodeFactory>uncheckedCast(Init.global_mapFullnameDcls(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo).eval()).invoke(new common.OriginContext(context.getNode(),null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    return context.localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv).synthesized(Init.silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Defs);
  }
})}, null);
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return ((silver.compiler.definition.env.NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env);
          }
        }));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), java.lang.Integer.valueOf(92), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(92), java.lang.Integer.valueOf(70), java.lang.Integer.valueOf(3398), java.lang.Integer.valueOf(3466));
      }
    };
    // prodOccursTree is built the same way as instTree, but over prodOccursList and keyed by
    // ValueDclInfo fullName.
    synthesizedAttributes[Init.silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.env.PconsEnvTree.invoke(new common.OriginContext(context.getNode(),null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return common.Util.<common.NodeFactory>uncheckedCast(Init.global_mapFullnameDcls(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo).eval()).invoke(new common.OriginContext(context.getNode(),null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    return context.localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv).synthesized(Init.silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Defs);
  }
})}, null);
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The second argument to consEnvTree is e's prodOccursTree, read the same way as e's
            // instTree is read for instTree.
            return ((silver.compiler.definition.env.NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env);
          }
        }));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), java.lang.Integer.valueOf(93), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(93), java.lang.Integer.valueOf(88), java.lang.Integer.valueOf(3469), java.lang.Integer.valueOf(3555));
      }
    };
    // Nothing from d is added here: occursTree is e's occursTree as is, so a new scope leaves this
    // attribute unchanged.
    synthesizedAttributes[Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((silver.compiler.definition.env.NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), java.lang.Integer.valueOf(94), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(94), java.lang.Integer.valueOf(32), java.lang.Integer.valueOf(3558), java.lang.Integer.valueOf(3588));
      }
    };
    // prodsForNtTree keeps the typeTree layout, with a new tree at the head and e's list as the
    // tail. The head is built with directBuildTree from explicit key/value pairs, not with
    // buildTree over one of d's lists.
    synthesizedAttributes[Init.silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.compiler.definition.env.PdirectBuildTree.invoke(new common.OriginContext(context.getNode(),null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Maps over d.prodDclList, turning each declaration into a pair keyed by the type
                // name of its signature's output, so the tree is keyed by that name. For example,
                // a declaration whose output element's typerep has typeName "Expr" becomes the
                // pair ("Expr", dcl).
                return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(),null), new Object[]{new common.NodeFactory<silver.core.NPair>() {
                  @Override
                  public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNotLifted) {
                    return new silver.core.Ppair(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // Decorates the ValueDclInfo and reads namedSignature, takes its
                        // outputElement, decorates that and reads typerep, then decorates the Type
                        // and reads typeName. Each decorate uses this node as parent and passes no
                        // inherited attributes. All of this runs only when the pair's first
                        // component is forced.
                        return ((common.Decorable)originCtx.attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)((silver.compiler.definition.env.NNamedSignature)((common.Decorable)common.Util.demandIndex(lambdaArgs, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                      }
                    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // The second component is the declaration itself, unchanged.
                        return common.Util.demandIndex(lambdaArgs, 0);
                      }
                    }));
                  }
                  @Override
                  public final common.TypeRep getType() {
                    // Describes the lambda as a one-argument function from ValueDclInfo to a Pair
                    // of String and ValueDclInfo.
                    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[]{}), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")));
                  }
                  @Override
                  public final java.lang.String toString() {
                    return "lambda at silver:compiler:definition:env:Env.sv:97:24";
                  }
                }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    return context.localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv).synthesized(Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs);
  }
})}, null);
              }
            }));
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return ((silver.compiler.definition.env.NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env);
          }
        }));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), java.lang.Integer.valueOf(96), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(98), java.lang.Integer.valueOf(21), java.lang.Integer.valueOf(3592), java.lang.Integer.valueOf(3755));
      }
    };
    // prodDclList is a flat list, not a list of trees: d.prodDclList is appended in front of
    // e.prodDclList through the List Semigroup append. With d giving [p] and e giving [q, r], the
    // result is [p, q, r], and when d's list is empty the result equals e's list. This is the same
    // d.prodDclList that prodsForNtTree keys by type name.
    synthesizedAttributes[Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()).invoke(new common.OriginContext(context.getNode(),null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    return context.localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv).synthesized(Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs);
  }
}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    return ((silver.compiler.definition.env.NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env);
  }
})}, null);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), java.lang.Integer.valueOf(100), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(100), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(3759), java.lang.Integer.valueOf(3808));
      }
    };
    // dispatchDclList is built the same way as prodDclList: d's dispatchDclList goes first,
    // followed by e's.
    synthesizedAttributes[Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()).invoke(new common.OriginContext(context.getNode(),null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    return context.localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv).synthesized(Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Defs);
  }
}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    return ((silver.compiler.definition.env.NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env);
  }
})}, null);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), java.lang.Integer.valueOf(101), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(101), java.lang.Integer.valueOf(63), java.lang.Integer.valueOf(3811), java.lang.Integer.valueOf(3872));
      }
    };
  }
  /**
   * The single Prodleton instance that getProdleton returns for every node.
   */
  public static final common.RTTIManager.Prodleton<PnewScopeEnv> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PnewScopeEnv> {
    /**
     * Rebuilds a node from an AST. It checks the requested type, the child count and the
     * annotations before touching any child, then reifies each child against its declared type.
     */
    @Override
    public PnewScopeEnv reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final java.lang.String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Annotation names and ASTs are parallel arrays; this is checked only with assertions
      // enabled.
      assert annotationNames.length == annotationASTs.length;

      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:Env");
      // The requested resultType must unify with Env. Asking for any type that fails to unify with
      // Env stops here, before any child is reified.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:newScopeEnv AST.");
      }
      // Exactly two child ASTs are accepted; one or three raise a SilverError that reports the
      // count received.
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:env:newScopeEnv expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final java.lang.String[] expectedAnnotationNames = new java.lang.String[]{};
      // No annotations are allowed, so any non-empty annotationNames array fails this equality
      // check.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:env:newScopeEnv expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      java.lang.Object ds = null;
      java.lang.Object e = null;

      try {
        // ds is reified as a list of Def, the list type constructor [] applied to Def, matching
        // the declared child type.
        ds = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def")), childASTs[0]);
      } catch(common.exceptions.SilverException ex) {
        // Wraps the failure with the production name, child name ds, child count 2 and index 0, so
        // the error trace points at ds.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:newScopeEnv", "ds", 2, 0, ex);
      }
      try {
        e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:Env"), childASTs[1]);
      } catch(common.exceptions.SilverException ex) {
        // Same wrapping for e, with index 1.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:newScopeEnv", "e", 2, 1, ex);
      }

      // Uses the two-argument constructor, so the rebuilt node has a null origin and
      // isUniqueInvocation false.
      return new PnewScopeEnv(ds, e);
    }

    @Override
    public PnewScopeEnv constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
      int childCounter = 0;
      java.lang.Object ds =  children[childCounter];
      childCounter += 1;
      java.lang.Object e =  children[childCounter];
      childCounter += 1;


      childCounter = 0;
      return new PnewScopeEnv(ds, e); 
    }

    public java.lang.String getName() {
      return "silver:compiler:definition:env:newScopeEnv";
    }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NEnv> getNonterminalton() {
      // Links this production to the Env nonterminal's shared metadata.
      return silver.compiler.definition.env.NEnv.nonterminalton;
    }
    public java.lang.String getTypeUnparse() {
      // Signature text: the production returns Env from a list of Def and an Env, in child order.
      return "(silver:compiler:definition:env:Env ::= [silver:compiler:definition:env:Def] silver:compiler:definition:env:Env)";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    public java.lang.String[] getOccursInh() {
      return PnewScopeEnv.occurs_inh;
    }
    public java.lang.String[] getChildNames() {
      return PnewScopeEnv.childNames;
    }
    public java.lang.String[] getChildTypes() {
      return PnewScopeEnv.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return PnewScopeEnv.childInheritedAttributes;
    }
  }

  @Override
  public common.RTTIManager.Prodleton<PnewScopeEnv> getProdleton() {
    return PnewScopeEnv.prodleton;
  }

  /**
   * Shared factory that builds newScopeEnv nodes from a positional child array.
   */
  public static final common.NodeFactory<silver.compiler.definition.env.NEnv> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NEnv> {
    @Override
    public final silver.compiler.definition.env.NEnv invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotation) {
      // Children are stored as given, possibly still lazy, with isUniqueInvocation false.
      return new silver.compiler.definition.env.PnewScopeEnv(false, children[0], children[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried function type: FunctionTypeRep of arity 2 applied to the list of Def, then to Env
      // as the second argument, then to Env as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new java.lang.String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def"))), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:env:Env"));
    }
    @Override
    public final java.lang.String toString() { return "silver:compiler:definition:env:newScopeEnv"; }
  }

}
