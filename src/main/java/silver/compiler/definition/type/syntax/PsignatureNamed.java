/*
 * Defines one tree node for a type signature, with five children: a left-hand side, an assignment
 * token, a list of positional types, a semicolon token and a list of named types. Children are
 * kept as objects that may still be unevaluated, and a getter forces a child and caches it the
 * first time it is read. The attribute definitions live in static tables indexed by attribute ids.
 * All instances share these tables, and initProductionAttributeDefinitions fills them. Those
 * definitions build the unparsed text, a sorted list of parameter names, a function type and a
 * collection of errors. Prodleton rebuilds nodes from an AST, and Factory builds them from a
 * positional array.
 */
package silver.compiler.definition.type.syntax;

import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TSemi_t;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Plookup;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Signature node whose attribute values are computed on demand from the shared static tables,
 * using a DecoratedNode as the evaluation context.
 */
public final class PsignatureNamed extends NSignature {
  /**
   * Child positions used by getChild, getChildLazy and the attribute code. Positions 1 and 3 hold
   * the two tokens under generated names, and their fields are named assign and semi.
   */
  public static final int i_l = 0;
  public static final int i__G_3 = 1;
  public static final int i_list = 2;
  public static final int i__G_1 = 3;
  public static final int i_namedList = 4;
  /**
   * Parallel to the index constants, so childNames[i_list] is "list". Prodleton.getChildNames
   * reports this array.
   */
  public static final String[] childNames = {
    "l",
    "_G_3",
    "list",
    "_G_1",
    "namedList",
  };
  /**
   * Token children have a null type entry here, while nonterminal children carry their full type
   * name.
   */
  public static final String[] childTypes = {
    "silver:compiler:definition:type:syntax:SignatureLHS",
    null,
    "silver:compiler:definition:type:syntax:TypeExprs",
    null,
    "silver:compiler:definition:type:syntax:NamedTypeExprs",
  };
  /**
   * Taken from Init, and it sizes every per-local table below. The only local defined in this file
   * is the sorted names list.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_signatureNamed;
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * Indexed by synthesized attribute id from Init and shared by every instance. A slot stays null
   * until initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NSignature.num_syn_attrs];
  /**
   * Slots 0, 2 and 4 are allocated, sized by each child nonterminal's count of inherited
   * attributes. Slots 1 and 3 stay null because the token children carry no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][]; static {
    childInheritedAttributes[0] = new Lazy[NSignatureLHS.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NTypeExprs.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NNamedTypeExprs.num_inh_attrs];
  }
  
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  
  /**
   * The rows are left null here, so getLocalInheritedAttributes returns null for a key unless some
   * other code fills that row.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  /**
   * This is sized for the nonterminal, but hasForward returns false, so nothing in this file fills
   * it.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSignature.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * Holds one entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int [num_local_attrs];
  /**
   * Each child field holds either the value as passed in or, after its getter runs, the forced
   * value, which the getter writes back.
   */
  private Object child_l;
  private Object child_assign;
  private Object child_list;
  private Object child_semi;
  private Object child_namedList;
  
  /**
   * All other constructors delegate here. The origin may be null, as the shorter constructors pass
   * null.
   */
  public PsignatureNamed(final NOriginInfo origin, final boolean isUniqueInvocation, final Object l, final Object assign, final Object list, final Object semi, final Object namedList) 
  {
    super(origin, isUniqueInvocation);
    this.child_l = l;
    this.child_assign = assign;
    this.child_list = list;
    this.child_semi = semi;
    this.child_namedList = namedList;
  }
  
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PsignatureNamed(final NOriginInfo origin, final Object l, final Object assign, final Object list, final Object semi, final Object namedList) 
  {
    this(origin, false, l, assign, list, semi, namedList);
  }
  
  /**
   * Leaves the origin info null.
   */
  public PsignatureNamed(final boolean isUniqueInvocation, final Object l, final Object assign, final Object list, final Object semi, final Object namedList) 
  {
    this(null, isUniqueInvocation, l, assign, list, semi, namedList);
  }
  
  /**
   * Passes a null origin and a false isUniqueInvocation.
   */
  public PsignatureNamed(final Object l, final Object assign, final Object list, final Object semi, final Object namedList) {
    this(null, l, assign, list, semi, namedList);
  }
  
  /**
   * Util.demand forces the stored child if it is still a thunk. The result is stored back so that
   * later calls skip the evaluation. If the value is not of the expected type, the cast throws
   * ClassCastException.
   */
  public final NSignatureLHS getChild_l()
  {
    final NSignatureLHS result = (NSignatureLHS) Util.demand(this.child_l);
    this.child_l = result;
    return result;
  }
  
  /**
   * Forces and caches the assignment token in the same way as getChild_l.
   */
  public final TCCEQ_t getChild__G_3()
  {
    final TCCEQ_t result = (TCCEQ_t) Util.demand(this.child_assign);
    this.child_assign = result;
    return result;
  }
  
  /**
   * Forces and caches the positional type list, which the typerep and errors definitions read.
   */
  public final NTypeExprs getChild_list()
  {
    final NTypeExprs result = (NTypeExprs) Util.demand(this.child_list);
    this.child_list = result;
    return result;
  }
  
  /**
   * Forces and caches the semicolon token.
   */
  public final TSemi_t getChild__G_1()
  {
    final TSemi_t result = (TSemi_t) Util.demand(this.child_semi);
    this.child_semi = result;
    return result;
  }
  
  /**
   * Forces and caches the named type list, which the sorted names local and the typerep read.
   */
  public final NNamedTypeExprs getChild_namedList()
  {
    final NNamedTypeExprs result = (NNamedTypeExprs) Util.demand(this.child_namedList);
    this.child_namedList = result;
    return result;
  }
  
  /**
   * Only the three nonterminal children (0, 2 and 4) are decorable. The tokens and any
   * out-of-range index give false.
   */
  public boolean isChildDecorable(int index)
  {
    switch (index)
    {
    case 0: return true;
    case 1: return false;
    case 2: return true;
    case 3: return false;
    case 4: return true;
    default: return false;
    }
  }
  
  /**
   * Forces the child through its getter, so the field is replaced by its value afterwards. An
   * index outside 0 to 4 gives null.
   */
  @SuppressWarnings("unchecked")
  public Object getChild(int index)
  {
    switch (index)
    {
    case 0: return this.getChild_l();
    case 1: return this.getChild__G_3();
    case 2: return this.getChild_list();
    case 3: return this.getChild__G_1();
    case 4: return this.getChild_namedList();
    default: return null;
    }
  }
  
  /**
   * Returns the stored object without forcing it. This is a thunk or a value, depending on whether
   * the getter has already run.
   */
  public Object getChildLazy(int index)
  {
    switch (index)
    {
    case 0: return this.child_l;
    case 1: return this.child_assign;
    case 2: return this.child_list;
    case 3: return this.child_semi;
    case 4: return this.child_namedList;
    default: return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(int index)
  {
    switch (index)
    {
    default: return null;
    }
  }
  
  public final int getNumberOfChildren()
  {
    return 5;
  }
  
  /**
   * Returns null for an attribute id this production does not define. An id past the table's
   * length throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(int index)
  {
    return synthesizedAttributes[index];
  }
  
  /**
   * Looks up the table by local key and may return null, because the rows are never allocated
   * here.
   */
  public Lazy[] getLocalInheritedAttributes(int key)
  {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(int key)
  {
    return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds the node with the undecorated forms of children 0, 2 and 4 taken from the context.
   * The two tokens are reused exactly as stored, and the origin is unchanged.
   */
  public Node evalUndecorate(DecoratedNode context)
  {
    return new PsignatureNamed(origin, context.childUndecoratedLazy(0), this.child_assign, context.childUndecoratedLazy(2), this.child_semi, context.childUndecoratedLazy(4));
  }
  /**
   * Callers must check this before calling evalForward, because evalForward throws.
   */
  public boolean hasForward()
  {
    return false;
  }
  
  /**
   * This is reached only if a caller ignores hasForward.
   */
  public Node evalForward(final DecoratedNode context)
  {
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:signatureNamed erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes()
  {
    return forwardInheritedAttributes;
  }
  
  /**
   * Indexed by local key, sized by num_local_attrs.
   */
  public boolean getLocalIsForward(int key)
  {
    return localIsForward[key];
  }
  
  public boolean isLocalDecorable(int key)
  {
    return localDecorable[key];
  }
  
  public Lazy getLocal(int key)
  {
    return localAttributes[key];
  }
  
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs()
  {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(int index)
  {
    return occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:definition:type:syntax:signatureNamed";
  }
  
  /**
   * The new origin info records this node as its origin, and also records the redex when one is
   * given. Children 0, 2 and 4 are forced and duplicated recursively with a null redex, while the
   * token children are shared rather than copied.
   */
  public NSignature duplicate(Node redex, ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PsignatureNamed(oi, isUnique, this.getChild_l().duplicate(null,notes), this.child_assign, this.getChild_list().duplicate(null,notes), this.child_semi, this.getChild_namedList().duplicate(null,notes));
  }
  
  /**
   * Makes a shallow copy that carries only the new origin. The children are passed through
   * unforced, so any unevaluated thunks are shared between the two nodes.
   */
  public NSignature updateOriginInfo(NOriginInfo oi) {
    return new PsignatureNamed(oi, isUnique, this.child_l, this.child_assign, this.child_list, this.child_semi, this.child_namedList);
  }
  
  public final TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:type:syntax:Signature");
  }
  
  /**
   * Assigns every attribute definition into the static tables. It must run before any instance of
   * this class has its unparse, typerep, errors or names demanded, or those slots are still null.
   */
  static void initProductionAttributeDefinitions() {
    // Joins the pieces as LHS unparse, then " ::= ", then list unparse, then "; ", then namedList
    // unparse, using nested right-associated appends. Each later piece is wrapped in a Thunk, so
    // it is evaluated only when the append needs it. For example, pieces "f", "a b" and "x::c"
    // give "f ::= a b; x::c".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Signature] = new Lazy() {
      @SuppressWarnings("unchecked")
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return (((NodeFactory<common.StringCatter>)(new silver.core.Isilver_core_Semigroup_String().getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {(context.childDecoratedSynthesizedLazy(i_l, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_SignatureLHS)), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return (((NodeFactory<common.StringCatter>)(new silver.core.Isilver_core_Semigroup_String().getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {(new common.StringCatter(" ::= ")), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return (((NodeFactory<common.StringCatter>)(new silver.core.Isilver_core_Semigroup_String().getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {(context.childDecoratedSynthesizedLazy(i_list, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs)), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return (((NodeFactory<common.StringCatter>)(new silver.core.Isilver_core_Semigroup_String().getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {(new common.StringCatter("; ")), (context.childDecoratedSynthesizedLazy(i_namedList, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_NamedTypeExprs))}, null));
          }
        })}, null));
          }
        })}, null));
          }
        })}, null));
      }
      
      // Gives the span in the grammar source that produced this definition, which is used when
      // evaluation reports an error.
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 412, 16, 412, 81, 15548, 15613);
      }
    };
    // Maps fst over the namedTypes pairs of the named list and sorts the resulting strings with
    // String ordering. For example, pairs (y, T1) and (x, T2) become ["x", "y"]. The typerep reads
    // this local, which fixes the order of the named parameters.
    localAttributes[Init.silver_compiler_definition_type_syntax_TypeExpr_sv_414_8_names__ON__silver_compiler_definition_type_syntax_signatureNamed] = new Lazy() {
      @SuppressWarnings("unchecked")
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.core.Psort.invoke(new common.OriginContext(context.getNode(), null), (new silver.core.Isilver_core_Ord_String()), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NodeFactory<common.ConsCell>)(new silver.core.Isilver_core_Functor_List().getMember_map())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {silver.core.Init.global_fst, (context.childDecoratedSynthesizedLazy(i_namedList, Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs))}, null);
          }
        }));
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 414, 26, 414, 62, 15642, 15678);
      }
    };
    // Applies appTypes to a function type and a list of argument types. The arity is the length of
    // the positional types plus missingCount of the list. For example, two given types with one
    // missing gives an arity of 3. The function type is also given the sorted names local.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_Signature] = new Lazy() {
      @SuppressWarnings("unchecked")
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The arity thunk reads both types and missingCount from the decorated list child, so that
        // child gets decorated whenever the arity is demanded.
        return ((NodeFactory<silver.compiler.definition.type.NType>)(silver.compiler.definition.type.Init.global_appTypes.eval())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new silver.compiler.definition.type.PfunctionType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return (((Integer)(((NodeFactory<Integer>)(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {(context.childDecoratedSynthesizedLazy(i_list, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs))}, null))).intValue() + ((Integer)(((DecoratedNode)context.childDecorated(i_list)).synthesized(Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs))).intValue());
          }
        }), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_414_8_names__ON__silver_compiler_definition_type_syntax_signatureNamed)), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The argument list is the positional types, then the named types in sorted-name
            // order, then zero or one result types.
            return ((NodeFactory<common.ConsCell>)(NodeFactory)(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {(context.childDecoratedSynthesizedLazy(i_list, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs)), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Maps a lookup over the sorted names, then maps fromJust over the Maybe results.
            return ((NodeFactory<common.ConsCell>)(NodeFactory)(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Extracts the value from each lookup result. Every name comes from fst of the same
            // namedTypes list, so a lookup of that name in that list finds an entry.
            return ((NodeFactory<common.ConsCell>)(new silver.core.Isilver_core_Functor_List().getMember_map())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new NodeFactory<silver.compiler.definition.type.NType>() {
              public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, Object[] children, Object[] anno) {
                return (silver.compiler.definition.type.NType) originCtx.attrAccessCopy((silver.compiler.definition.type.NType)(((NMaybe)common.Util.demandIndex(children, 0)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe)));
              }
              
              public final common.TypeRep getType() {
                return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
              }
              
              public final String toString() { return "lambda at silver:compiler:definition:type:syntax:TypeExpr.sv:419:10"; }
            }, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NodeFactory<common.ConsCell>)(new silver.core.Isilver_core_Functor_List().getMember_map())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Partially applies lookup with the namedTypes list in argument position 1, leaving
            // the key open for map to supply from the sorted names.
            return Plookup.getFactory(new silver.core.Isilver_core_Eq_String()).invokePartial(new int[] {1}, new Object[] {(context.childDecoratedSynthesizedLazy(i_namedList, Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs))});
          }
        }), (context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_414_8_names__ON__silver_compiler_definition_type_syntax_signatureNamed))}, null);
          }
        })}, null);
          }
        }), new Thunk(new Thunk.Evaluable<common.ConsCell>() {
            // Reads maybeType from the LHS child and matches on it. Just t gives the one-element
            // list [t], Nothing gives the empty list, and any other node calls the error function
            // with the pattern-failure message.
            public final common.ConsCell eval() {
              final Thunk<silver.core.NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
              public final silver.core.NMaybe eval() {
                return (silver.core.NMaybe) ((DecoratedNode) context.childDecorated(i_l)).synthesized(Init.silver_compiler_definition_type_syntax_maybeType__ON__silver_compiler_definition_type_syntax_SignatureLHS);
              }
            });
            return (common.ConsCell) new Thunk(new Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                // This is evaluated only when the scrutinee is neither Pjust nor Pnothing.
                final Thunk<common.ConsCell> matchFail = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    return (common.ConsCell) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), (new common.StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:TypeExpr.sv:420:6\n"))));
                  }
                });
                return new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {
                  public final common.ConsCell eval(final DecoratedNode context, final silver.core.NMaybe scrutineeIter) {
                    final silver.core.NMaybe scrutineeNode = scrutineeIter;
                    if (scrutineeNode instanceof silver.core.Pjust) {
                      final Thunk<silver.compiler.definition.type.NType> pv = new Thunk(new Thunk.Evaluable<silver.compiler.definition.type.NType>() {
                        public final silver.compiler.definition.type.NType eval() {
                          return (silver.compiler.definition.type.NType) common.Util.uncheckedCast((((silver.core.Pjust)scrutineeNode).getChild__G_0()));
                        }
                      });
                      return (common.ConsCell) new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                      public final common.ConsCell eval() {
                        new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            return (common.ConsCell) matchFail.eval();
                          }
                        });
                        return (common.ConsCell) new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            // The element is kept as a thunk, so the type inside Just is not
                            // forced when the list cell is built.
                            final Thunk<silver.compiler.definition.type.NType> t = new Thunk(new Thunk.Evaluable<silver.compiler.definition.type.NType>() {
                              public final silver.compiler.definition.type.NType eval() {
                                return (silver.compiler.definition.type.NType) pv.eval();
                              }
                            });
                            return new common.ConsCell(t, common.ConsCell.nil);
                          }
                        }).eval();
                      }
                    }).eval();
                    } else {
                      if (scrutineeNode instanceof silver.core.Pnothing) {
                        return common.ConsCell.nil;
                      } else {
                        return (common.ConsCell) matchFail.eval();
                      }
                    }
                  }
                }.eval(context, (silver.core.NMaybe) matchExpr.eval());
              }
            }).eval();
          }
        })}, null);
          }
        })}, null);
          }
        })}, null);
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 416, 4, 420, 63, 15700, 15931);
      }
    };
      // The errors attribute is a collection. Whichever piece registers first creates the CAerrors
      // holder, and each later registration adds to that same holder. This file contributes three
      // pieces.
      if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature); }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature]).addPiece(new Lazy() {
        public final Object eval(final DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
  // Contributes the errorsKindStar list of the positional types child.
  return (((DecoratedNode)context.childDecorated(i_list)).synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExprs));
}
        public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 422, 16, 422, 35, 15952, 15971);
}
      });
      if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature); }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature]).addPiece(new Lazy() {
        public final Object eval(final DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
  // Contributes the errorsKindStar list of the named types child.
  return (((DecoratedNode)context.childDecorated(i_namedList)).synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_NamedTypeExprs));
}
        public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 423, 16, 423, 40, 15989, 16013);
}
      });
      if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature); }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature]).addPiece(new Lazy() {
        public final Object eval(final DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
  // Gives one error, attached to the named list child's origin, when missingCount of the
  // positional list is above zero, and gives nil otherwise. For example, a missingCount of 2 gives
  // a single error, not two. The condition tests only missingCount.
  return (((Integer)(((DecoratedNode)context.childDecorated(i_list)).synthesized(Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs))).intValue() > 0 ? new common.ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return (silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), (context.childDecoratedLazy(i_namedList)), (new common.StringCatter("Named parameters cannot be present when argument types are missing"))));
          }
        }), common.ConsCell.nil) : common.ConsCell.nil);
}
        public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 425, 4, 427, 11, 16035, 16177);
}
      });
  }
  
  /**
   * Reflection support that lets the runtime rebuild this production from an AST and report its
   * shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PsignatureNamed> {
    /**
     * Before building anything, it checks that the requested type unifies with Signature, that
     * there are exactly five child ASTs and that there are no annotations. Each child is then
     * reified in order against its expected type, and a failure is wrapped with the child's name
     * and its index out of 5.
     */
    public PsignatureNamed reify(final NAST origAST, common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled.
      assert (annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:Signature");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:signatureNamed AST.");
      }
      if(childASTs.length != 5) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:signatureNamed expected 5 child(ren), but got " + childASTs.length + ".");
      }
      // The production declares no annotations, so any supplied annotation name fails the
      // comparison.
      final String[] expectedAnnotationNames = new String[] { /*EMPTY*/ };
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:signatureNamed expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object l;
      { Object _tmp_l = null;
        try {
          _tmp_l = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS"), childASTs[0]);
        } catch(SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureNamed", "l", 5, 0, e);
        }
        l = _tmp_l;
      }
      final Object assign;
      { Object _tmp_assign = null;
        try {
          _tmp_assign = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[1]);
        } catch(SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureNamed", "_G_3", 5, 1, e);
        }
        assign = _tmp_assign;
      }
      final Object list;
      { Object _tmp_list = null;
        try {
          _tmp_list = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"), childASTs[2]);
        } catch(SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureNamed", "list", 5, 2, e);
        }
        list = _tmp_list;
      }
      final Object semi;
      { Object _tmp_semi = null;
        try {
          _tmp_semi = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
        } catch(SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureNamed", "_G_1", 5, 3, e);
        }
        semi = _tmp_semi;
      }
      final Object namedList;
      { Object _tmp_namedList = null;
        try {
          _tmp_namedList = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs"), childASTs[4]);
        } catch(SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureNamed", "namedList", 5, 4, e);
        }
        namedList = _tmp_namedList;
      }
      // The origin info marks the node as built by reification, with the original AST and the
      // rules attached.
      return new PsignatureNamed(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), l, assign, list, semi, namedList);
    }
    /**
     * Reads the five children in the order of the index constants and ignores annos. The node is
     * built with a null origin and isUniqueInvocation false.
     */
    public PsignatureNamed constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object l = (Object) children[counter];
      counter++;
      final Object assign = (Object) children[counter];
      counter++;
      final Object list = (Object) children[counter];
      counter++;
      final Object semi = (Object) children[counter];
      counter++;
      final Object namedList = (Object) children[counter];
      counter++;
      counter = 0;
      return new PsignatureNamed(l, assign, list, semi, namedList);
    }
    public String getName() {
      return "silver:compiler:definition:type:syntax:signatureNamed";
    }
    public RTTIManager.Nonterminalton<NSignature> getNonterminalton() {
      return (RTTIManager.Nonterminalton<NSignature>)NSignature.nonterminalton;
    }
    public String getTypeUnparse() {
      // Gives the source-level signature of the production, with the two tokens shown as their
      // literal text.
      return "top::Signature ::= l::SignatureLHS '::=' list::TypeExprs ';' namedList::NamedTypeExprs ";
    }
    public int getChildCount() {
      return 5;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PsignatureNamed.occurs_inh;
    }

    public String[] getChildNames() {
      return PsignatureNamed.childNames;
    }

    public String[] getChildTypes() {
      return PsignatureNamed.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PsignatureNamed.childInheritedAttributes;
    }

  }
  /**
   * A single shared instance, which getProdleton returns for every node of this class.
   */
  public static final RTTIManager.Prodleton<PsignatureNamed> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PsignatureNamed> getProdleton() {
    return prodleton;
  }

  
  /**
   * Shared factory that builds this production from positional children.
   */
  public static final NodeFactory<NSignature> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NSignature> {
      /**
       * Expects at least five entries in children, in index order, and ignores anno. The origin
       * comes from originCtx as a new construction.
       */
      public final NSignature invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anno) {
      return new PsignatureNamed(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4]);
    }

    /**
     * Curried function type that takes the five child types in order and returns Signature.
     */
    public final common.AppTypeRep getType() {
      return 
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.AppTypeRep(
                new common.AppTypeRep(
                    new common.AppTypeRep(
                      new common.FunctionTypeRep(
                        5, new String[] { }
                      ),
                      new common.BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS")
                    ),
                  new common.BaseTypeRep("silver:compiler:definition:core:CCEQ_t")
                ),
                new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs")
              ),
              new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")
            ),
            new common.BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs")
          ),
          new common.BaseTypeRep("silver:compiler:definition:type:syntax:Signature")
        );
    };

    /**
     * Returns the production's full name, the same string as getName.
     */
    public String toString() { return "silver:compiler:definition:type:syntax:signatureNamed"; }
  }
}
