/*
 * Models a signature whose left-hand side is followed by '::=', an immediate ';' and a list of
 * named type expressions. The four children are stored as possibly-lazy objects and are forced and
 * cached on first access. Attribute equations sit in static tables shared by every instance, and
 * initProductionAttributeDefinitions must fill them before any instance is decorated. Those
 * equations produce the unparse text, a sorted list of parameter names, a type built from those
 * names plus the left side's optional type, and an errors piece taken from the named list. The
 * nested Prodleton rebuilds instances from ASTs with checks, and Factory builds them from an
 * origin context.
 */
package silver.compiler.definition.type.syntax;

import java.util.Arrays;

import silver.core.NOriginInfo;

/**
 * Has no forwarding, so every attribute on a decorated instance must come from the equation tables
 * below or from the children.
 */
public final class PsignatureOnlyNamed extends silver.compiler.definition.type.syntax.NSignature {
  /**
   * Each child field holds either an unforced value or the forced result, because the getters
   * overwrite it after demanding.
   */
  private Object child_l;
  private Object child_child_cceq;
  private Object child_child_semi;
  private Object child_namedList;
  /**
   * These index constants are the positions used by getChild, getChildLazy and the reify child
   * order: l at 0, the '::=' token (_G_2) at 1, the ';' token (_G_1) at 2, and namedList at 3.
   */
  public static final int i_l = 0;
  public static final int i__G_2 = 1;
  public static final int i__G_1 = 2;
  public static final int i_namedList = 3;
  /**
   * Parallel to childTypes and to the index constants, so entry i describes child i. The null
   * types at 1 and 2 belong to the two token children.
   */
  public static final String[] childNames = {"l", "_G_2", "_G_1", "namedList"};
  public static final String[] childTypes = {"silver:compiler:definition:type:syntax:SignatureLHS", null, null, "silver:compiler:definition:type:syntax:NamedTypeExprs"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_signatureOnlyNamed;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static tables are shared by all instances of the production and are indexed by attribute ids
   * from Init. Slots left unset stay null, and getSynthesized/getLocal then return null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Only rows 0 and 3 are allocated, in the static block, because only those children are
   * decorable; rows 1 and 2 remain null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new common.Lazy[NSignatureLHS.num_inh_attrs];
    childInheritedAttributes[3] = new common.Lazy[NNamedTypeExprs.num_inh_attrs];
  }
  
  
  /**
   * Demands the stored value (forcing it if lazy) and writes the result back, so later calls skip
   * the force. The cast fails if the child is not an NSignatureLHS.
   */
  public final silver.compiler.definition.type.syntax.NSignatureLHS getChild_l() {
    silver.compiler.definition.type.syntax.NSignatureLHS result = (silver.compiler.definition.type.syntax.NSignatureLHS) common.Util.demand(child_l);
    child_l = result;
    return result;
  }
  /**
   * Same force-and-cache pattern as getChild_l. This is the '::=' token held in child_child_cceq,
   * at index 1 despite the _G_2 name.
   */
  public final silver.compiler.definition.core.TCCEQ_t getChild__G_2() {
    silver.compiler.definition.core.TCCEQ_t result = (silver.compiler.definition.core.TCCEQ_t) common.Util.demand(child_child_cceq);
    child_child_cceq = result;
    return result;
  }
  /**
   * Force-and-cache for the ';' token at index 2.
   */
  public final silver.compiler.definition.core.TSemi_t getChild__G_1() {
    silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(child_child_semi);
    child_child_semi = result;
    return result;
  }
  /**
   * Force-and-cache for the named type list at index 3, which supplies namedTypes, unparse and
   * errorsKindStar to the equations below.
   */
  public final silver.compiler.definition.type.syntax.NNamedTypeExprs getChild_namedList() {
    silver.compiler.definition.type.syntax.NNamedTypeExprs result = (silver.compiler.definition.type.syntax.NNamedTypeExprs) common.Util.demand(child_namedList);
    child_namedList = result;
    return result;
  }
  @Override public final int getNumberOfChildren() { return 4; }
  /**
   * Only the two nonterminal children (0 and 3) are decorable. Tokens and any out-of-range index
   * report false instead of throwing.
   */
  @Override public boolean isChildDecorable(int i) {
    switch (i) {
    case 0: return true;
    case 1: return false;
    case 2: return false;
    case 3: return true;
    default: return false;
    }
  }
  /**
   * Forces the child through its typed getter. Out-of-range indexes give null rather than an
   * exception.
   */
  @Override public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_l();
    case 1: return getChild__G_2();
    case 2: return getChild__G_1();
    case 3: return getChild_namedList();
    default: return null;
    }
  }
  /**
   * Returns the raw field without forcing, so the result may be an unevaluated thunk or the
   * already cached value, depending on earlier getter calls.
   */
  @Override public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return child_l;
    case 1: return child_child_cceq;
    case 2: return child_child_semi;
    case 3: return child_namedList;
    default: return null;
    }
  }
  /**
   * Has no cases, so it returns null for every index, including valid child indexes.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }
  
  /**
   * Plain array lookups with no bounds check, so an index outside the table size throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override public final common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  @Override public final common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
  @Override public final common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
  
  
  @Override public boolean hasForward() { return false; }
  
  @Override public final common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  /**
   * Always throws, since hasForward is false and nothing should ask this production for a forward
   * tree.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:signatureOnlyNamed erroneously claimed to forward");
  }
  @Override public boolean getLocalIsForward(int index) { return localIsForward[index]; }
  
  @Override public boolean isLocalDecorable(int index) { return localDecorable[index]; }
  
  
  @Override
  public final common.Lazy getLocal(final int i) { return localAttributes[i]; }
  public final common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
  
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  
  /**
   * The convenience constructors all funnel into the four-argument-plus-origin form. Omitted
   * origin becomes null, and omitted uniqueness becomes false.
   */
  public PsignatureOnlyNamed(final NOriginInfo origin, final Object c_l, final Object c_child_cceq, final Object c_child_semi, final Object c_namedList) {
    this(origin, false, c_l, c_child_cceq, c_child_semi, c_namedList);
  }
  public PsignatureOnlyNamed(final boolean isUniqueInvocation, final Object c_l, final Object c_child_cceq, final Object c_child_semi, final Object c_namedList) {
    this(null, isUniqueInvocation, c_l, c_child_cceq, c_child_semi, c_namedList);
  }
  /**
   * The null here resolves to the NOriginInfo overload because a boolean parameter cannot take
   * null, so the result has a null origin and is not unique.
   */
  public PsignatureOnlyNamed(final Object c_l, final Object c_child_cceq, final Object c_child_semi, final Object c_namedList) {
    this(null, c_l, c_child_cceq, c_child_semi, c_namedList);
  }
  /**
   * Stores the children unforced. Nothing is demanded until a getter or attribute needs it.
   */
  public PsignatureOnlyNamed(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_l, final Object c_child_cceq, final Object c_child_semi, final Object c_namedList) {
    super(origin, isUniqueInvocation);
    child_l = c_l;
    child_child_cceq = c_child_cceq;
    child_child_semi = c_child_semi;
    child_namedList = c_namedList;
  }
  /**
   * Rebuilds an undecorated copy: decorable children 0 and 3 are taken undecorated from the
   * context, while the two token fields are reused as stored and the existing origin is kept.
   */
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new silver.compiler.definition.type.syntax.PsignatureOnlyNamed(origin, context.childUndecoratedLazy(0), child_child_cceq, child_child_semi, context.childUndecoratedLazy(3));
  }
  
  @Override
  public String getName() {
    return "silver:compiler:definition:type:syntax:signatureOnlyNamed";
  }
  
  @Override
  public silver.compiler.definition.type.syntax.NSignature duplicate(final common.Node redex, common.ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new silver.compiler.definition.type.syntax.PsignatureOnlyNamed(oi, isUnique, getChild_l().duplicate(null, notes), child_child_cceq, child_child_semi, getChild_namedList().duplicate(null, notes));
  }
  @Override
  public silver.compiler.definition.type.syntax.NSignature updateOriginInfo(NOriginInfo oi) {
    return new silver.compiler.definition.type.syntax.PsignatureOnlyNamed(oi, isUnique, child_l, child_child_cceq, child_child_semi, child_namedList);
  }
  
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:type:syntax:Signature");
  }
  
  /**
   * Fills the shared static tables and must run once before decoration. A second run would replace
   * the same slots and add the errors piece a second time.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse is l's unparse followed by " ::= ; " and namedList's unparse. For example, "top::A"
    // and "x::Integer" give "top::A ::= ; x::Integer".
    synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Signature] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // The second operand is a thunk, so namedList's unparse is only computed when the string
        // append forces it.
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_SignatureLHS), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(" ::= ; "), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_NamedTypeExprs) }, null);
          }
        }) }, null);
      }
      // Reports a fixed source span for this equation, used when the runtime describes where the
      // value came from.
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(397), Integer.valueOf(16), Integer.valueOf(397), Integer.valueOf(59), Integer.valueOf(15056), Integer.valueOf(15099));
      }
    };
    
    // Local "names": maps fst over namedList's namedTypes pairs and sorts the result by string
    // order. For example, pairs for b and a yield ["a", "b"]. The typerep equation reads this list
    // twice through localAsIsLazy, so it is computed once per decorated node.
    localAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_TypeExpr_sv_399_8_names__ON__silver_compiler_definition_type_syntax_signatureOnlyNamed] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return silver.core.Psort.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] { silver.core.Init.global_fst, context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs) }, null);
          }
        }));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(399), Integer.valueOf(26), Integer.valueOf(399), Integer.valueOf(62), Integer.valueOf(15128), Integer.valueOf(15164));
      }
    };
    
    // Typerep applies appTypes to a function type made from 0 and the sorted names. The argument
    // list is each name's looked-up type, in sorted order, followed by l's maybeType when it is
    // present.
    synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_Signature] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // The function type's origin comes from the decorated node, and the names are passed
        // lazily as the local attribute, not as a forced list.
        return ((common.NodeFactory<silver.compiler.definition.type.NType>)silver.compiler.definition.type.Init.global_appTypes.eval()).invoke(new common.OriginContext(context.getNode(), null), new Object[] { new silver.compiler.definition.type.PfunctionType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Integer.valueOf(0), context.localAsIsLazy(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_TypeExpr_sv_399_8_names__ON__silver_compiler_definition_type_syntax_signatureOnlyNamed)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // List append through the Semigroup instance built from Alt List. The left operand
            // holds the named types and the right holds zero or one result type.
            return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // fromJust is applied to each lookup result. Every key comes from namedTypes' own
                // first components, so each lookup is expected to find an entry.
                return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.NodeFactory<silver.compiler.definition.type.NType>() {
                  public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                    return originCtx.attrAccessCopy((silver.compiler.definition.type.NType) ((silver.core.NMaybe) common.Util.demandIndex(lambdaArgs, 0)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe));
                  }
                  public final common.TypeRep getType() {
                     return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
                  }
                  public final String toString() {
                    return "lambda at silver:compiler:definition:type:syntax:TypeExpr.sv:403:10";
                  }
                }, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // Partially applies lookup with namedTypes filled in at argument position
                        // 1, which leaves a function of the key for map to apply to each sorted
                        // name.
                        return silver.core.Plookup.getFactory(new silver.core.Isilver_core_Eq_String()).invokePartial(new int[] { 1 }, new Object[] { context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs) });
                      }
                    }), context.localAsIsLazy(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_TypeExpr_sv_399_8_names__ON__silver_compiler_definition_type_syntax_signatureOnlyNamed) }, null);
                  }
                }) }, null);
              }
            }), new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
              @Override
              public final common.ConsCell eval() {
                // The scrutinee, l's maybeType, is wrapped in a thunk so l is only decorated and
                // queried when the type argument list is actually needed.
                final common.Thunk<silver.core.NMaybe> matchExpr = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                  @Override
                  public final silver.core.NMaybe eval() {
                    return (silver.core.NMaybe) context.childDecorated(0).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_maybeType__ON__silver_compiler_definition_type_syntax_SignatureLHS);
                  }
                });
                
                return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                  @Override
                  public final common.ConsCell eval() {
                    // when no pattern matches
                    final common.Thunk<common.ConsCell> matchFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                      @Override
                      public final common.ConsCell eval() {
                        // Reached only if the scrutinee is neither just nor nothing. It raises a
                        // runtime error instead of returning a list.
                        return (common.ConsCell)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:TypeExpr.sv:404:6\n")));
                      }
                    });
                    return new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {
                      public final common.ConsCell eval(final common.DecoratedNode context, final silver.core.NMaybe scrutineeIter) {
                        final silver.core.NMaybe scrutineeNode = scrutineeIter;
                        
                        // A just case contributes a one-element list holding the wrapped type, so
                        // it becomes the last type argument after the named ones.
                        if (scrutineeNode instanceof silver.core.Pjust) {
                          final common.Thunk<silver.compiler.definition.type.NType> justType = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() {
                            @Override
                            public final silver.compiler.definition.type.NType eval() {
                              return (silver.compiler.definition.type.NType)common.Util.uncheckedCast(((silver.core.Pjust) scrutineeNode).getChild__G_0());
                            }
                          });
                          return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                            @Override
                            public final common.ConsCell eval() {
                              new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                @Override
                                public final common.ConsCell eval() {
                                  return (common.ConsCell)matchFail.eval();
                                }
                              });
                              return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                @Override
                                public final common.ConsCell eval() {
                                  final common.Thunk<silver.compiler.definition.type.NType> headType = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() {
                                    @Override
                                    public final silver.compiler.definition.type.NType eval() {
                                      // Reads the just payload lazily, so the type itself is not
                                      // forced until the list element is demanded.
                                      return (silver.compiler.definition.type.NType)justType.eval();
                                    }
                                  });
                                  
                                  return new common.ConsCell(headType, common.ConsCell.nil);
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                        // A nothing case contributes an empty list, so the type arguments are only
                        // the named types.
                        if (scrutineeNode instanceof silver.core.Pnothing) {
                          return common.ConsCell.nil;
                        }
                        return (common.ConsCell)matchFail.eval();
                      }
                    }.eval(context, (silver.core.NMaybe)matchExpr.eval());
                  }
                }).eval();
              }
            }) }, null);
          }
        }) }, null);
      }
      // Span of the typerep equation, covering several source lines, used for origin reporting.
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(401), Integer.valueOf(4), Integer.valueOf(404), Integer.valueOf(63), Integer.valueOf(15186), Integer.valueOf(15360));
      }
    };
    
    // The errors collection slot may already have been created by another contributor, so it is
    // only created when still null. This keeps any pieces added earlier.
    if (synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] == null) {
      synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] = new silver.langutil.CAerrors(silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature]).addPiece(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(3).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_NamedTypeExprs);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(406), Integer.valueOf(16), Integer.valueOf(406), Integer.valueOf(40), Integer.valueOf(15379), Integer.valueOf(15403));
      }
    });
    
  }
  
  /**
   * Rebuilds instances from reflective ASTs and exposes production metadata for the runtime's type
   * information.
   */
  public final static class Prodleton extends common.RTTIManager.Prodleton<PsignatureOnlyNamed> {
    @Override
    public PsignatureOnlyNamed reify(final silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, final String[] annotationNames, silver.core.NAST[] annotationASTs) {
      // The assert only runs with Java assertions enabled. The checks below run in all cases.
      assert (annotationNames.length == annotationASTs.length);
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:Signature");
      // Rejects the AST early when the requested result type cannot unify with Signature, before
      // any child is reified.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:signatureOnlyNamed AST.");
      }
      // Requires exactly four child ASTs, so the fixed indexes 0 to 3 below are in range.
      if (childASTs.length != 4) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:signatureOnlyNamed expected 4 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] {  };
      // This production takes no annotations, so any supplied annotation name causes a failure.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:signatureOnlyNamed expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c_l;
      // Each child is reified with its expected type. A failure is rethrown with the production
      // name, child name, child count and index, so nested errors show which child broke.
      try {
        c_l = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureOnlyNamed", "l", 4, 0, e);
      }
      
      Object c_child_cceq;
      try {
        c_child_cceq = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureOnlyNamed", "_G_2", 4, 1, e);
      }
      
      Object c_child_semi;
      try {
        c_child_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureOnlyNamed", "_G_1", 4, 2, e);
      }
      
      Object c_namedList;
      try {
        c_namedList = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureOnlyNamed", "namedList", 4, 3, e);
      }
      
      
      // The origin records the source AST and the rules, and is marked as set by reification.
      return new silver.compiler.definition.type.syntax.PsignatureOnlyNamed(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_l, c_child_cceq, c_child_semi, c_namedList);
    }
    
    @Override
    public PsignatureOnlyNamed constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      final Object c_l = children[counter];
      counter++;
      final Object c_child_cceq = children[counter];
      counter++;
      final Object c_child_semi = children[counter];
      counter++;
      final Object c_namedList = children[counter];
      counter++;
      counter = 0;
      
      return new silver.compiler.definition.type.syntax.PsignatureOnlyNamed(c_l, c_child_cceq, c_child_semi, c_namedList);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:definition:type:syntax:signatureOnlyNamed";
    }
    
    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.syntax.NSignature> getNonterminalton() {
      return silver.compiler.definition.type.syntax.NSignature.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() { return "top::Signature ::= l::SignatureLHS '::=' ';' namedList::NamedTypeExprs "; }
    
    @Override
    public int getChildCount() { return 4; }
    @Override
    public int getAnnoCount() { return 0; }
    @Override
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildNames() { return childNames; }
    @Override
    public String[] getChildTypes() { return childTypes; }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  @Override
  public common.RTTIManager.Prodleton<PsignatureOnlyNamed> getProdleton() { return prodleton; }
  /**
   * Single shared Prodleton returned by getProdleton for every instance.
   */
  public static final common.RTTIManager.Prodleton<PsignatureOnlyNamed> prodleton = new Prodleton();
  
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.syntax.NSignature> {
    /**
     * Creates the node with a fresh construction origin from the caller's context. The children
     * are taken in order 0 to 3, and annotations are ignored.
     */
    public final silver.compiler.definition.type.syntax.NSignature invoke(common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new silver.compiler.definition.type.syntax.PsignatureOnlyNamed(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
    }
  
    public final common.AppTypeRep getType() {
      // Function type of four arguments, SignatureLHS, CCEQ_t, Semi_t and NamedTypeExprs,
      // returning Signature, built by nesting one application per argument.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS")), new common.BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:Signature"));
    }
  
    public final String toString() {
      return "silver:compiler:definition:type:syntax:signatureOnlyNamed";
    }
  }
  
  /**
   * Shared factory used wherever this production is called as a function value.
   */
  public static final common.NodeFactory<silver.compiler.definition.type.syntax.NSignature> factory = new Factory();
}
