/*
 * Defines a declaration node with two children, a value declaration `d` and an attribute name list
 * `attrs`, that gets its meaning by forwarding to an aspect production declaration. `evalForward`
 * builds that aspect. Its name, left-hand side and right-hand-side elements are read from `d`'s
 * named signature, and its body holds a single propagate statement over `attrs`. The only equation
 * defined here is the base of the errors collection. It is empty when the forward has no errors;
 * otherwise it wraps the forward's errors under one nested message naming the attributes and the
 * production. Per-production tables are static and shared by every instance, while each instance
 * holds its two children lazily and caches them once forced. `Factory`, `Prodleton.reify` and
 * `Prodleton.constructDirect` are the ways to build instances outside the constructors.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NAspectRHSElem;
import silver.compiler.definition.core.PaspectProductionDcl;
import silver.compiler.definition.core.PaspectProductionLHSFull;
import silver.compiler.definition.core.PaspectProductionSignature;
import silver.compiler.definition.core.PaspectRHSElemFull;
import silver.compiler.definition.core.PaspectRHSElemNil;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PproductionBody;
import silver.compiler.definition.core.PproductionStmtsNil;
import silver.compiler.definition.core.PproductionStmtsSnoc;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.TAspect_kwd;
import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TProduction_kwd;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.Pnested;

public final class PpropagateAspectDcl extends NAGDcl {

  /**
   * Child indices used by every switch below; they must match the order of `childNames`,
   * `childTypes` and the constructor arguments.
   */
  public static final int i_d = 0;
  public static final int i_attrs = 1;
  public static final String[] childNames = new String[]{"d", "attrs"};

  /**
   * Nonterminal names of the children, in the same order as `childNames`.
   */
  public static final String[] childTypes = new String[]{"silver:compiler:definition:env:ValueDclInfo", "silver:compiler:extension:autoattr:AttrNameList"};

  /**
   * The local attribute count comes from `Init`, and every local table below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateAspectDcl;
  public static final String[] occurs_local = new String [num_local_attrs];

  /**
   * Equations indexed by `AGDcl`'s synthesized attribute numbers;
   * `initProductionAttributeDefinitions` fills only the errors slot.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[
            NAGDcl.num_syn_attrs];

  /**
   * One row per child, each sized by that child's nonterminal inherited-attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static { 
    // Row 0 is for `d`, row 1 for `attrs`, matching `i_d` and `i_attrs`.
    childInheritedAttributes[0] = new Lazy[NValueDclInfo.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NAttrNameList.num_inh_attrs];
  }

  /**
   * Parallel local tables, all indexed by the same local key and read back by the local accessors
   * further down.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[
    NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * -1 for both children, in child order.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Installs the errors equation. The null check creates the `CAerrors` collection only when the
   * slot is empty, so the cast to `CollectionAttribute` below always has an object to act on.
   */
  static void initProductionAttributeDefinitions() {
    if(PpropagateAspectDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
        PpropagateAspectDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((common.CollectionAttribute)PpropagateAspectDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(
      new Lazy() {
        // Example: if the forward reports two errors, the result is a one-element list holding a
        // `Pnested` entry that carries those two errors. If the forward reports none, the result
        // is nil, so no header message is added.
        public final Object eval(final DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          // No wrapping error when the forward reports no errors
          return (Pnull.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {

        public final Object eval() {
          // Wrapped in a thunk so the forward's errors are only computed when `Pnull` demands
          // them.
          return context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
        }
      })
    )).booleanValue() ?
      ConsCell.nil : new ConsCell(new Pnested(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {

        public final Object eval() {
          // The nested message's location is this node's parsed origin location, or a fallback
          // when there is none.
          return silver.langutil.PgetParsedOriginLocationOrFallback.invoke(new common.OriginContext(context.getNode(), null), context);
        }
      })
    , new Thunk(new Thunk.Evaluable() {

        public final Object eval() {
          // Builds the header text. For example, with an `attrs` unparse of "a" and a `d` full
          // name of "p:q", the text is "In propagate of a for production p:q:".
          return new StringCatter(new StringCatter("In propagate of "), new StringCatter((StringCatter) context.childDecorated(PpropagateAspectDcl.i_attrs).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList), new StringCatter(new StringCatter(" for production "), new StringCatter((StringCatter) context.childDecorated(PpropagateAspectDcl.i_d).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo), new StringCatter(":")))));
        }
      })
    , new Thunk(new Thunk.Evaluable() {

        public final Object eval() {
          // The forward's errors become the body of the nested entry, unchanged.
          return context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
        }
      })
    ), ConsCell.nil);
        }
        public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(73), Integer.valueOf(4), Integer.valueOf(78), Integer.valueOf(22), Integer.valueOf(2312), Integer.valueOf(2507)); }
      }
    );
  }

  /**
   * Each child field holds either a thunk or an already-forced value. The getters below replace
   * the thunk with its forced value.
   */
  private Object child_d;
  private Object child_attrs;

  /**
   * The one constructor that sets every field; the other three delegate here.
   */
  public PpropagateAspectDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d, final Object c_attrs) {
    super(origin, isUniqueInvocation);
    this.child_d = c_d;
    this.child_attrs = c_attrs;
  }

  /**
   * The overloads default `isUniqueInvocation` to false and the origin to null.
   */
  public PpropagateAspectDcl(final NOriginInfo origin, final Object c_d, final Object c_attrs) {
    this(origin, false, c_d, c_attrs);
  }
  public PpropagateAspectDcl(final boolean isUniqueInvocation, final Object c_d, final Object c_attrs) {
    this(null, isUniqueInvocation, c_d, c_attrs);
  }

  public PpropagateAspectDcl(final Object c_d, final Object c_attrs) {
    this(null, c_d, c_attrs);
  }

  /**
   * Forces the child and stores the result back into the field, so later calls and `getChildLazy`
   * see the forced node instead of re-evaluating.
   */
  public final NValueDclInfo getChild_d() {
    final NValueDclInfo undecChild = (NValueDclInfo)common.Util.demand(child_d);
    child_d = undecChild;
    return undecChild;
  }

  public final NAttrNameList getChild_attrs() {
    final NAttrNameList undecChild = (NAttrNameList)common.Util.demand(child_attrs);
    child_attrs = undecChild;
    return undecChild;
  }

  /**
   * Both children are decorable; any other index answers false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case PpropagateAspectDcl.i_d: return true;
      case PpropagateAspectDcl.i_attrs: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Out-of-range indices give null rather than throwing.
    switch(index) {
      case PpropagateAspectDcl.i_d: return this.getChild_d();
      case PpropagateAspectDcl.i_attrs: return this.getChild_attrs();
      default: return null;
    }
  }

  @Override
  @SuppressWarnings("static-access")
  public Object getChildLazy(final int index) {
    // Returns the stored field without forcing it, so the result may still be a thunk.
    switch(index) {
      case PpropagateAspectDcl.i_d: return child_d;
      case PpropagateAspectDcl.i_attrs: return child_attrs;
      default: return null;
    }
  }

  @Override
  @SuppressWarnings("static-access")
  public Lazy getChildDecSite(final int index) {
    // `attrs` is decorated where it sits inside the forward tree rather than here. `d` has no such
    // site and gets null, so it is decorated on this node.
    switch(index) {
      case PpropagateAspectDcl.i_attrs: return new Lazy() {

        public final Object eval(final DecoratedNode context) {
          // The path follows the tree built in `evalForward`: child 4 of the aspect declaration is
          // the production body, its child 1 is the statement list, child 1 of the snoc is the
          // propagate statement, and that statement's child 1 is the wrapped `attrs`. Reordering
          // any constructor arguments there breaks this path.
          return context.forward().childDecorated(4).childDecorated(1).childDecorated(1).childDecorated(1);
        }
      };
      default: return null;
    }

  }

  @Override
  public final int getNumberOfChildren() {
    // Must agree with the two child indices and with `Prodleton.getChildCount`.
    return 2;
  }

  @Override
  @SuppressWarnings("static-access")
  public Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }

  @Override
  @SuppressWarnings("static-access")
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }

  @Override
  @SuppressWarnings("static-access")
  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }

  @Override
  @SuppressWarnings("static-access")
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds this production from the undecorated children of the decorated node and keeps the
    // current origin.
    return new PpropagateAspectDcl(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  
  @Override
  @SuppressWarnings("static-access")
  public boolean hasForward() { return true; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Builds `aspect production <d's full name> <lhs name>::<type> ::= <rhs elements> { propagate
    // attrs; }`, with the tokens created here rather than parsed. The tree is passed through
    // `duplicateForForwarding` with this node.
    return (Node)new PaspectProductionDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable() {

    @Override
    public final Object eval() {
      // The token's location is this node's parsed origin location when there is one. Otherwise
      // `PfromMaybe` falls back to its first argument, `PbogusLoc`.
      return new TAspect_kwd(new StringCatter("aspect"), (NLocation)((NLocation)silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {

      @Override
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
      }
    })
  , new Thunk(new Thunk.Evaluable() {

      @Override
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
    })
  )));
    }
  }), new Thunk(new Thunk.Evaluable() {

    @Override
    public final Object eval() {
      // Same location choice as the aspect keyword above.
      return new TProduction_kwd(new StringCatter("production"), (NLocation)((NLocation)silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {

      @Override
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
      }
    })
  , new Thunk(new Thunk.Evaluable() {

      @Override
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
    })
  )));
    }
  }), new Thunk(new Thunk.Evaluable() {

    @Override
    public final Object eval() {
      // The production name is `d`'s full name, read lazily so `d` is decorated only when the name
      // is needed.
      return PqName.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PpropagateAspectDcl.i_d, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo));
    }
  }), new PaspectProductionSignature(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PaspectProductionLHSFull(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {

    @Override
    public final Object eval() {
      return Pname.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {

      @Override
      public final Object eval() {
        // The left-hand-side name is the element name of the signature's output element, decorated
        // with this node as context and with no inherited attributes.
        return ((Decorable)((NNamedSignature)context.childDecorated(PpropagateAspectDcl.i_d).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
      }
    })
  );
    }
  }), new Thunk(new Thunk.Evaluable() {

    @Override
    public final Object eval() {
      // The left-hand-side type is the output element's declared type, passed through
      // `attrAccessCopy`.
      return new common.OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)((NNamedSignature)context.childDecorated(PpropagateAspectDcl.i_d).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement));
    }
  })), new Thunk(new Thunk.Evaluable() {

    @Override
    public final Object eval() {
      // Same location choice as the aspect keyword above.
      return new TCCEQ_t(new StringCatter("::="), (NLocation)((NLocation)silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {

      @Override
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
      }
    })
  , new Thunk(new Thunk.Evaluable() {

      @Override
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
    })
  )));
    }
  }), new Thunk(new Thunk.Evaluable() {

    @Override
    public final Object eval() {
      // Folds the mapped elements right to left onto `PaspectRHSElemNil` with the cons factory.
      // For example, elements [e1, e2] become cons(e1, cons(e2, nil)), keeping signature order.
      return silver.core.Pfoldr.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {

      @Override
      public final Object eval() {
        return silver.compiler.definition.core.PaspectRHSElemCons.factory;
      }
    })
  , new PaspectRHSElemNil(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable() {

      @Override
      public final Object eval() {
        // Maps each input element of the signature to one right-hand-side element via the lambda
        // below.
        return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NAspectRHSElem>() {

      public final NAspectRHSElem invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
        // Each right-hand-side element copies the input element's shared flag and name. Its type
        // comes from `PfreshenType`.
        return new PaspectRHSElemFull(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {

        public final Object eval() {
          // The lambda's single argument (index 0) is a `NamedSignatureElement`. It is decorated
          // afresh for each attribute read.
          return ((Decorable)common.Util.demandIndex(lambdaArgs, 0))
    .decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement);
        }
      }), new Thunk(new Thunk.Evaluable() {

        public final Object eval() {
          return Pname.invoke(originCtx, new Thunk(new Thunk.Evaluable() {

            public final Object eval() {
              return ((Decorable)common.Util.demandIndex(lambdaArgs, 0))
    .decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
            }
          })
  );
        }
      }), new Thunk(new Thunk.Evaluable() {

        public final Object eval() {
          // `PfreshenType` receives the element's declared type and, as a second argument, the
          // free variables of that element's `typerep`.
          return silver.compiler.definition.type.PfreshenType.invoke(originCtx, new Thunk(new Thunk.Evaluable() {

            public final Object eval() {
              return originCtx.attrAccessCopy((NType)((Decorable)common.Util.demandIndex(lambdaArgs, 0))
    .decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement));
            }
          })
, new Thunk(new Thunk.Evaluable() {

            public final Object eval() {
              return ((Decorable)originCtx.attrAccessCopy((NType)((Decorable)common.Util.demandIndex(lambdaArgs, 0))
    .decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
            }
          })
  );
        }
      }));
      }

        // Reports the lambda's type as a one-argument function from `NamedSignatureElement` to
        // `AspectRHSElem`.
        public final common.TypeRep getType() {
          return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("silver:compiler:definition:core:AspectRHSElem"));
        }

        public final String toString() {
          return "lambda at silver:compiler:extension:autoattr:Propagate.sv:92:12";
        }
      }, new Thunk(new Thunk.Evaluable() {

        public final Object eval() {
          // The list being mapped is the signature's input elements. An empty list makes the fold
          // return the nil element alone.
          return ((NNamedSignature)context.childDecorated(PpropagateAspectDcl.i_d).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
        }
      })
  }, null);
      }
    })
);
    }
  })), new PproductionBody(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable() {

    @Override
    public final Object eval() {
      // Same location choice as the aspect keyword above.
      return new TLCurly_t(new StringCatter("{"), (NLocation)((NLocation)silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {

      @Override
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
      }
    })
  , new Thunk(new Thunk.Evaluable() {

      @Override
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
    })
  )));
    }
  }), new PproductionStmtsSnoc(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PproductionStmtsNil(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new PpropagateAttrList(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable() {

    @Override
    public final Object eval() {
      // Same location choice as the aspect keyword above.
      return new TPropagate_kwd(new StringCatter("propagate"), (NLocation)((NLocation)silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {

      @Override
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
      }
    })
  , new Thunk(new Thunk.Evaluable() {

      @Override
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
    })
  )));
    }
  }), new Thunk(new Thunk.Evaluable() {

    @Override
    public final Object eval() {
      // Wraps this node's already-decorated `attrs` child instead of a copy. This is the position
      // that `getChildDecSite` returns for `i_attrs`.
      return new NAttrNameList.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PpropagateAspectDcl.i_attrs));
    }
  }), new Thunk(new Thunk.Evaluable() {

    @Override
    public final Object eval() {
      // Same location choice as the aspect keyword above.
      return new TSemi_t(new StringCatter(";"), (NLocation)((NLocation)silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {

      @Override
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
      }
    })
  , new Thunk(new Thunk.Evaluable() {

      @Override
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
    })
  )));
    }
  }))), new Thunk(new Thunk.Evaluable() {

    @Override
    public final Object eval() {
      // Same location choice as the aspect keyword above.
      return new TRCurly_t(new StringCatter("}"), (NLocation)((NLocation)silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {

      @Override
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
      }
    })
  , new Thunk(new Thunk.Evaluable() {

      @Override
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
    })
  )));
    }
  }))).duplicateForForwarding(context.getNode(), "Propagate.sv:81:4");
  }

  /**
   * The local and forward accessors below only read the static tables by key; a key outside
   * `num_local_attrs` throws an array index exception.
   */
  @Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    // Read through `this` but static, so it is the same for every instance.
    return this.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return this.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:propagateAspectDcl";
  }

  
  @Override
  public NAGDcl duplicate(final common.Node redex, final common.ConsCell stackTrace) {
    // The new origin records `redex` when one is given; otherwise it records only this node and
    // the stack trace.
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, stackTrace, Boolean.valueOf(true), stackTrace, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), stackTrace, OriginsUtil.SET_AT_NEW_OIT);
    }
    // `d` is passed through unforced. `attrs` is forced and duplicated with a null redex, so the
    // copy has its own attribute list.
    return new PpropagateAspectDcl(oi, this.isUnique, this.child_d, this.getChild_attrs().duplicate(null, stackTrace));
  }

  
  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    // Keeps both children exactly as stored, forced or not, and changes only the origin.
    return new PpropagateAspectDcl(oi, this.isUnique, this.child_d, this.child_attrs);
  }

  @Override
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

  /**
   * Generic constructor: children must arrive in order `d`, `attrs`, and the origin comes from the
   * calling context.
   */
  public final static class Factory extends NodeFactory<NAGDcl> {

    public Factory() {}

    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNodes) {
      return new PpropagateAspectDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Function type `ValueDclInfo -> AttrNameList -> AGDcl`, two arguments, no named arguments.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    @Override
    public final String toString() { return "silver:compiler:extension:autoattr:propagateAspectDcl"; }
  }

  @Override
  public RTTIManager.Prodleton<PpropagateAspectDcl> getProdleton() { return prodleton; }

  public static final RTTIManager.Prodleton<PpropagateAspectDcl> prodleton = new Prodleton();

  public static final NodeFactory<NAGDcl> factory = new Factory();

  /**
   * Runtime type information for this production, used when rebuilding trees from ASTs or from raw
   * child arrays.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PpropagateAspectDcl> {

    public Prodleton() {}

    // For reifying trees
    @Override
    public PpropagateAspectDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and ASTs are parallel arrays.
      assert annotationNames.length == annotationASTs.length;

      // Is it a subtype of resultType?
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Fails when the requested type cannot unify with `AGDcl`, before any child is touched.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateAspectDcl AST.");
      }

      // Handle children
      if(childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateAspectDcl expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      // This production takes no annotations, so only an empty name array passes.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateAspectDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_d = null;
      Object c_attrs;
      try {
        // Each child is reified in its own try block so a failure is reported with that child's
        // name and index.
        c_d = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"), childASTs[0]);
        c_attrs = null;
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateAspectDcl", "d", 2, (int)0, e);
      }
      try {
        c_attrs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateAspectDcl", "attrs", 2, (int)1, e);
      }

      // The origin marks the node as coming from reification of `origAST` under `rules`.
      final PpropagateAspectDcl result = new PpropagateAspectDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_d, c_attrs);
      return result;
    }

    // For constructing trees directly
    @Override
    public PpropagateAspectDcl constructDirect(final Object[] children, final Object[] annos) {
      // Children are read by position, `d` first and then `attrs`; `annos` is not read, and the
      // node gets a null origin.
      int counter = 0;
      Object c_d = children[counter];
      counter++;
      Object c_attrs = children[counter];
      counter++;
      counter = 0;
      return new PpropagateAspectDcl(c_d, c_attrs);
    }

    @Override
    public String getName() { return "silver:compiler:extension:autoattr:propagateAspectDcl"; }

    @Override
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }

    /**
     * Human-readable signature: an `AGDcl` built from `d::ValueDclInfo` and `attrs::AttrNameList`.
     */
    @Override
    public String getTypeUnparse() { return "top::AGDcl ::= d::ValueDclInfo attrs::AttrNameList "; }

    @Override
    public int getChildCount() { return 2; }

    @Override
    public int getAnnoCount() { return 0; }

    @Override
    public String[] getOccursInh() { return PpropagateAspectDcl.occurs_inh; }

    @Override
    public String[] getChildNames() { return PpropagateAspectDcl.childNames; }

    @Override
    public String[] getChildTypes() { return PpropagateAspectDcl.childTypes; }

    /**
     * Shares the production's static per-child table rather than a copy.
     */
    @Override
    public Lazy[][] getChildInheritedAttributes() { return PpropagateAspectDcl.childInheritedAttributes; }

  }
}
