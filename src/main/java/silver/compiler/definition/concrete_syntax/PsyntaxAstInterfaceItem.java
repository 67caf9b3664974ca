/*
 * Represents one variant of the InterfaceItem nonterminal whose only child, `val`, is a list of
 * SyntaxDcl values, either still unevaluated or already forced. The static tables near the top are
 * indexed by attribute numbers from the Init classes and are shared by every instance.
 * `initProductionAttributeDefinitions` fills the synthesized slots for `isEqual`, `syntaxAst` and
 * `hasSyntaxAst`. The accessor methods read from those slots when nodes are decorated. `Prodleton`
 * rebuilds instances from an AST or from a child array, and `Factory` builds them when the
 * production is invoked as a function value.
 */
package silver.compiler.definition.concrete_syntax;

import silver.compiler.driver.util.NInterfaceItem;
import silver.core.NOriginInfo;

public final class PsyntaxAstInterfaceItem extends NInterfaceItem {
  /**
   * Index of the single child; every child switch below matches against it, and any other index
   * falls through to the default case.
   */
  public static final int i_val = 0;
  public static final String[] childNames = { "val" };
  public static final String[] childTypes = { null };
  /**
   * Every local-attribute array below is sized by this count, so `getNumberOfLocalAttrs` and the
   * per-key lookups all share one range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_syntaxAstInterfaceItem;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of InterfaceItem, shared by every instance. The slots stay
   * null until `initProductionAttributeDefinitions` fills them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NInterfaceItem.num_syn_attrs];
  /**
   * One row for the one child. `getChildInheritedAttributes` indexes it by child number, so only
   * key 0 is in range.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][]; 
  public static final boolean[] localDecorable = new boolean[num_local_attrs];;
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];;
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NInterfaceItem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {
    -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds either a lazy value or the forced list. It is not final because `getChild_val` replaces
   * it with the forced result.
   */
  private Object val;

  /**
   * The origin argument is accepted for signature compatibility but is not stored by this
   * constructor; only the uniqueness flag goes to the superclass.
   */
  public PsyntaxAstInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val) {
    super(isUniqueInvocation);
    this.val = val;
  }
  /**
   * The shorter overloads default `isUniqueInvocation` to false and the origin to null, and all of
   * them end up in the three-argument constructor.
   */
  public PsyntaxAstInterfaceItem(final NOriginInfo origin, final Object val) {
    this(origin, false, val);
  }
  public PsyntaxAstInterfaceItem(final boolean isUniqueInvocation, final Object val) {
    this(null, isUniqueInvocation, val);
  }
  public PsyntaxAstInterfaceItem(final Object val) {
    this(null, val);
  }
  
  
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final common.ConsCell getChild_val() {
    // `demand` forces `val` if it is lazy. Storing the result back means later calls skip
    // evaluation, and `getChildLazy` then returns the forced list.
    final common.ConsCell result = (common.ConsCell) common.Util.<Object>demand(val);
    val = result;
    return result;
  }
  
  @Override
  public final PsyntaxAstInterfaceItem updateAnnos(final Object[] annos) {
    // Must not be called on a unique node. The production declares no annotations, so null returns
    // this node unchanged. A non-null array must be empty and yields a fresh copy sharing the same
    // `val`.
    assert !isUnique;
    if (annos == null)
      return this;
    assert annos.length == 0;
    return new PsyntaxAstInterfaceItem(val);
  }
  
  @Override
  public String getNameOfChild(final int i) {
    switch (i) {
    case i_val: return "val";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int i) {
    // The list child is never decorated, whatever index is asked for.
    switch (i) {
    case i_val: return false;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
    case i_val: return getChild_val();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    // Unlike `getChild`, this hands back the stored value without forcing it, so the caller may
    // get a thunk or a list depending on earlier accesses.
    case i_val: return val;
    default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  
  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:syntaxAstInterfaceItem erroneously claimed to forward");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:syntaxAstInterfaceItem";
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
  }
  
  
  
  /**
   * Must run before any instance is decorated, since attribute lookups read the slots it fills.
   * Collection attributes are created only when their slot is still null, and a piece is then
   * appended, so contributions accumulate on one shared CollectionAttribute.
   */
  static void initProductionAttributeDefinitions() {
    // `isEqual` takes the other value from the inherited `compareTo` attribute and checks whether
    // it is built by this same production. If it is, the result is whether the two child lists are
    // equal; otherwise the result is false.
    synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
          final common.Thunk<common.DecoratedNode> matchExpr = new /*matchExpr*/common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
            return (common.DecoratedNode)context.inherited(silver.compiler.driver.util.Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
          }});
          return new /*(match expression) matchExpr.eval()*/common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
            // Fallback used when the other node is not a `syntaxAstInterfaceItem`; the value it
            // produces is false.
            final common.Thunk<Boolean> matchFail = new /*matchFail*/common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
              return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                new /*(top-level match failure!)*/common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                  return (Boolean)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:concrete_syntax:RootSpec.sv:29:2\n")));
                }});
                return false;
              }}).eval();
            }});
            return new common.PatternLazy<common.DecoratedNode, Boolean>() { @Override public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
              // Walks the forward chain of the other node. For example, if `compareTo` holds a
              // node that forwards once to a `syntaxAstInterfaceItem`, the first pass misses, the
              // second pass matches, and the lists are compared.
              while (true) {
                final common.DecoratedNode scrutinee = scrutineeIter;
                final Object scrutineeNode = (Object)scrutinee.getNode();
                if (scrutineeNode instanceof silver.compiler.definition.concrete_syntax.PsyntaxAstInterfaceItem) {
                  final common.Thunk<common.ConsCell> childVal = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
                    // Reads the other node's list child without decorating it, deferred inside a
                    // thunk until the comparison needs it.
                    return (common.ConsCell)scrutinee.childAsIs(0);
                  }});
                  return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                    new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                      return (Boolean)matchFail.eval();
                    }});
                    return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                      final common.Thunk<common.ConsCell> childVal2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
                        return (common.ConsCell)childVal.eval();
                      }});
                      // Builds list equality from an element Eq instance tied to SyntaxDcl's
                      // `compareTo` and `isEqual` attribute numbers. It then compares this node's
                      // own child, passed lazily, against the other node's child.
                      return ((Boolean)((common.NodeFactory<Boolean>)common.Util.<Object>uncheckedCast(new silver.core.Isilver_core_Eq_List_a0(new silver.core.Isilver_core_Eq_a0(silver.compiler.definition.concrete_syntax.ast.Init.silver_core_compareTo__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl, silver.compiler.definition.concrete_syntax.ast.Init.silver_core_isEqual__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl)).getMember_eq())).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(0), childVal2 }, null)).booleanValue();
                    }}).eval();
                  }}).eval();
                } 
                // Reaching here means the current node is not this production, so the walk steps
                // to its forward if it has one. Otherwise the loop exits to the fallback.
                if (scrutineeIter.getNode().hasForward()) {
                  scrutineeIter = scrutineeIter.forward();
                  continue;
                }
                break;
              }
              return (Boolean)matchFail.eval();
            }}.eval(context, (common.DecoratedNode)matchExpr.eval());
          }}).eval();
        }}).eval();
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        // Points error traces for this equation at its position in the grammar source: start and
        // end line and column, then the character offsets.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/RootSpec.sv"), Integer.valueOf(29), Integer.valueOf(2), Integer.valueOf(29), Integer.valueOf(20), Integer.valueOf(1027), Integer.valueOf(1045));
      }
    };
    // Starts the `syntaxAst` collection slot if no piece has created it yet.
    if (synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_driver_util_InterfaceItem] == null)
      synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_driver_util_InterfaceItem] = new silver.compiler.definition.concrete_syntax.CAsyntaxAst(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_driver_util_InterfaceItem);
    ((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // This production's contribution to `syntaxAst` is its child list as is, without
        // decoration.
        return (Object)context.childAsIs(0);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/RootSpec.sv"), Integer.valueOf(30), Integer.valueOf(2), Integer.valueOf(30), Integer.valueOf(23), Integer.valueOf(1048), Integer.valueOf(1069));
      }
    });
    // Same lazy creation for `hasSyntaxAst`, whose piece always contributes true, marking that
    // this item carries syntax declarations.
    if (synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_hasSyntaxAst__ON__silver_compiler_driver_util_InterfaceItem] == null)
      synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_hasSyntaxAst__ON__silver_compiler_driver_util_InterfaceItem] = new silver.compiler.definition.concrete_syntax.CAhasSyntaxAst(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_hasSyntaxAst__ON__silver_compiler_driver_util_InterfaceItem);
    ((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_hasSyntaxAst__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return (Object)true;
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/RootSpec.sv"), Integer.valueOf(31), Integer.valueOf(2), Integer.valueOf(31), Integer.valueOf(27), Integer.valueOf(1072), Integer.valueOf(1097));
      }
    });
  }
  
  
  
  /**
   * Shared singleton describing this production for runtime reflection, returned by
   * `getProdleton`.
   */
  public static final common.RTTIManager.Prodleton<PsyntaxAstInterfaceItem> prodleton = new PsyntaxAstInterfaceItem.Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PsyntaxAstInterfaceItem> {
    public Prodleton() { }
    @Override
    public PsyntaxAstInterfaceItem reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:syntaxAstInterfaceItem AST.");
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:syntaxAstInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {  };
      // The expected array is empty, so any annotation name at all fails this check.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:syntaxAstInterfaceItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object val = null;
      try {
        // The child is reified as a list of SyntaxDcl. A failure is rewrapped with the production
        // name, child name `val`, the child count 1 and index 0, so the trace shows which child
        // broke.
        val = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl")), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:syntaxAstInterfaceItem", "val", 1, 0, e);
      }
      return new PsyntaxAstInterfaceItem(val);
    }
    
    @Override
    public PsyntaxAstInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
      // Takes `children[0]` as the only child; `annos` is not read because the production has no
      // annotations.
      int counter = 0;
      final Object val = children[counter];
      counter++;
      counter = 0;
      return new PsyntaxAstInterfaceItem(val);
    }

    @Override
    public final String getName() { return "silver:compiler:definition:concrete_syntax:syntaxAstInterfaceItem"; }

    @Override
    public final common.RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() { return NInterfaceItem.nonterminalton; }
    
    @Override
    public final String getTypeUnparse() { return "(silver:compiler:driver:util:InterfaceItem ::= [silver:compiler:definition:concrete_syntax:ast:SyntaxDcl])"; }

    @Override
    public final int getChildCount() { return 1; }

    @Override
    public final int getAnnoCount() { return 0; }

    @Override
    public final String[] getOccursInh() { return PsyntaxAstInterfaceItem.occurs_inh; }

    @Override
    public final String[] getChildNames() { return PsyntaxAstInterfaceItem.childNames; }

    @Override
    public final String[] getChildTypes() { return PsyntaxAstInterfaceItem.childTypes; }

    @Override
    public final common.Lazy[][] getChildInheritedAttributes() { return PsyntaxAstInterfaceItem.childInheritedAttributes; }
  }
  @Override
  public common.RTTIManager.Prodleton<PsyntaxAstInterfaceItem> getProdleton() { return prodleton; }
  /**
   * Function-value form of the production, used when it is called through the generic NodeFactory
   * interface.
   */
  public static final common.NodeFactory<NInterfaceItem> factory = new PsyntaxAstInterfaceItem.Factory();
  
  public static final class Factory extends common.NodeFactory<NInterfaceItem> {
    public Factory() {}
    @Override
    public final NInterfaceItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // `originCtx` and the annotations are ignored here. Every node built this way is non-unique
      // and keeps `children[0]` unforced.
      return new PsyntaxAstInterfaceItem(false, children[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Describes a one-argument function from a list of SyntaxDcl to InterfaceItem; the empty
      // name array means it takes no named annotation arguments.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))), new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
    }
    @Override
    public final String toString() { return "silver:compiler:definition:concrete_syntax:syntaxAstInterfaceItem"; }
  }
}
