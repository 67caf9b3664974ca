/*
 * Models an IDE statement of the form 'postbuilder' name ';' as a tree node with three lazily
 * forced children, of which only the middle QName is read by the attribute definitions.
 * initProductionAttributeDefinitions fills static tables that every instance shares. Through them,
 * ideFunctions yields a one-element list that wraps the name's looked-up full name in a
 * PpostbuilderFunction. The errors attribute collects the name lookup's errors plus a type error
 * when the name's type fails the check held in the local tc1, which compares it against the local
 * expectedType. Prodleton rebuilds instances from an AST or raw arrays, and Factory builds them
 * from argument arrays.
 */
package silver.compiler.modification.impide;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.type.PemptySubst;
import silver.compiler.modification.impide.spec.PpostbuilderFunction;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Pnew;
import silver.langutil.CAerrors;

public final class PmakeIdeStmt_PostBuilder extends NIdeStmt {
  /**
   * Child positions shared by getChild, getChildLazy, childTypes and childInheritedAttributes: 0
   * is the leading keyword child, 1 the QName, 2 the semicolon.
   */
  public static final int i__G_2 = 0;
  public static final int i_postbuilderName = 1;
  public static final int i__G_0 = 2;
  /**
   * Only the QName slot at index 1 records a type name; slots 0 and 2 stay null.
   */
  public static final String[] childTypes = {null, "silver:compiler:definition:core:QName", null};
  /**
   * The count of locals comes from Init and sizes occurs_local, localAttributes,
   * localInheritedAttributes and localInhContextTypeVars, so each local's Init index must be below
   * it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_impide_makeIdeStmt_PostBuilder;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These static tables belong to the production, not to an instance; they are indexed by
   * attribute numbers from Init and stay empty until initProductionAttributeDefinitions fills
   * them.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NIdeStmt.num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NIdeStmt.num_syn_attrs];
  /**
   * The outer array has one row per child, three in all; a row stays null unless it is allocated,
   * as in the static block below.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * One entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Allocates a row sized to QName's inherited-attribute count, so inherited attributes supplied
    // to the postbuilderName child can be stored by index.
    PmakeIdeStmt_PostBuilder.childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
  }

  /**
   * Each child field holds either an unforced value or, after its getter has run once, the forced
   * result.
   */
  private Object child_optFunc;
  private Object child_postbuilderName;
  private Object child_semi;

  /**
   * Only the location annotation goes to the superclass; the children are stored as given and are
   * not forced here.
   */
  public PmakeIdeStmt_PostBuilder(final NOriginInfo origin, final Object c_optFunc, final Object c_postbuilderName, final Object c_semi, final Object a_silver_core_location) {
    super(a_silver_core_location);
    this.child_optFunc = c_optFunc;
    this.child_postbuilderName = c_postbuilderName;
    this.child_semi = c_semi;
  }

  /**
   * Convenience constructor that passes a null origin.
   */
  public PmakeIdeStmt_PostBuilder(final Object c_optFunc, final Object c_postbuilderName, final Object c_semi, final Object a_silver_core_location) {
    this(null, c_optFunc, c_postbuilderName, c_semi, a_silver_core_location);
  }

  public final silver.compiler.modification.impide.TImpIde_OptFunc_PostBuilder getChild__G_2() {
    // Util.demand forces the stored value, and the cast throws ClassCastException if it is not the
    // expected kind.
    final silver.compiler.modification.impide.TImpIde_OptFunc_PostBuilder result = (silver.compiler.modification.impide.TImpIde_OptFunc_PostBuilder) Util.demand(this.child_optFunc);
    // Writing the forced result back means later calls return it directly instead of demanding
    // again.
    this.child_optFunc = result;
    return result;
  }

  public final silver.compiler.definition.core.NQName getChild_postbuilderName() {
    final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) Util.demand(this.child_postbuilderName);
    this.child_postbuilderName = result;
    return result;
  }

  public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
    final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) Util.demand(this.child_semi);
    this.child_semi = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0: return this.getChild__G_2();
    case 1: return this.getChild_postbuilderName();
    case 2: return this.getChild__G_0();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return this.child_optFunc;
    case 1: return this.child_postbuilderName;
    case 2: return this.child_semi;
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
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
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + "silver:compiler:modification:impide:makeIdeStmt_PostBuilder" + " erroneously claimed to forward");
  }

  @Override
  public common.Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:modification:impide:makeIdeStmt_PostBuilder";
  }

  /**
   * Checks each forced child's runtime type against its declared type by unification, then reports
   * the fixed IdeStmt type.
   */
  public final TypeRep getType() {
    try {
      // A SilverException raised while checking a child is rethrown wrapped in a TraceException
      // naming that child, so a failure points to the child at fault.
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:modification:impide:ImpIde_OptFunc_PostBuilder"), Reflection.getType(this.getChild__G_2())))
        throw new SilverInternalError("Unification failed.");
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:modification:impide:makeIdeStmt_PostBuilder'", e);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:QName"), Reflection.getType(this.getChild_postbuilderName())))
        throw new SilverInternalError("Unification failed.");
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child 'postbuilderName' of production 'silver:compiler:modification:impide:makeIdeStmt_PostBuilder'", e);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Semi_t"), Reflection.getType(this.getChild__G_0())))
        throw new SilverInternalError("Unification failed.");
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:modification:impide:makeIdeStmt_PostBuilder'", e);
    }
    return new BaseTypeRep("silver:compiler:modification:impide:IdeStmt");
  }

  /**
   * Installs every attribute equation into the static tables; it must run before any instance is
   * decorated, or lookups return null slots.
   */
  static void initProductionAttributeDefinitions() {
    // ideFunctions is always a single-element list: cons of one PpostbuilderFunction onto nil.
    PmakeIdeStmt_PostBuilder.synthesizedAttributes[Init.silver_compiler_modification_impide_ideFunctions__ON__silver_compiler_modification_impide_IdeStmt] = new common.Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return
        Pcons.invoke((new OriginContext(context.undecorate(), null)), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return
                new PpostbuilderFunction(
                  new Thunk(new Thunk.Evaluable() {
                    @Override
                    public final Object eval() {
                      // Decorates the postbuilderName child, takes its lookupValue and reads
                      // fullName from it; the thunk defers this until the function's argument is
                      // demanded.
                      return ((DecoratedNode) context.childDecorated(PmakeIdeStmt_PostBuilder.i_postbuilderName).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                    }
                  }
                  ));
          }
        }
        ), common.ConsCell.nil);
    }
    };
    // The errors slot may already hold a CAerrors instance, so one is created only when the slot
    // is empty; the base and the piece below then attach to the same collection.
    if (PmakeIdeStmt_PostBuilder.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_impide_IdeStmt] == null) {
      PmakeIdeStmt_PostBuilder.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_impide_IdeStmt] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_impide_IdeStmt);
    }
    ((common.CollectionAttribute)PmakeIdeStmt_PostBuilder.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_impide_IdeStmt]).setBase(
    new common.Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    // The collection's base is the errors reported by looking up the name, for example an
    // undeclared name, before any type error is added.
    return ((DecoratedNode) context.childDecorated(PmakeIdeStmt_PostBuilder.i_postbuilderName).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
    }
    }
    );
    // expectedType applies a function type built with arity 3 and an empty list to the four global
    // types t_proj, t_props, t_io and t_iomsgs, in that order, via appTypes.
    PmakeIdeStmt_PostBuilder.localAttributes[Init.silver_compiler_modification_impide_IdeDecl_sv_205_2_expectedType__ON__silver_compiler_modification_impide_makeIdeStmt_PostBuilder] = new common.Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return
        ((NodeFactory) Util.uncheckedCast(silver.compiler.definition.type.Init.global_appTypes.eval())).invoke((new OriginContext(context.undecorate(), null)),
          new Object[] {
            new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                return
                    new silver.compiler.definition.type.PfunctionType(Integer.valueOf(3), common.ConsCell.nil);
              }
            })
            ,
            new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                return
                    Pcons.invoke((new OriginContext(context.undecorate(), null)), Init.global_t_proj, new Thunk(new Thunk.Evaluable() {
                      @Override
                      public final Object eval() {
                        return
                            Pcons.invoke((new OriginContext(context.undecorate(), null)), Init.global_t_props, new Thunk(new Thunk.Evaluable() {
                              @Override
                              public final Object eval() {
                                return
                                    Pcons.invoke((new OriginContext(context.undecorate(), null)), Init.global_t_io, new Thunk(new Thunk.Evaluable() {
                                      @Override
                                      public final Object eval() {
                                        return
                                            Pcons.invoke((new OriginContext(context.undecorate(), null)), Init.global_t_iomsgs, common.ConsCell.nil);
                                      }
                                    }
                                    ));
                              }
                            }
                            ));
                      }
                    }
                    ));
              }
            })
           }
        , null);
    }
    };
    // tc1 is a Pcheck whose first argument is the name's actual type and whose second is
    // expectedType; its typeerror, leftpp and rightpp feed the error piece below.
    PmakeIdeStmt_PostBuilder.localAttributes[Init.silver_compiler_modification_impide_IdeDecl_sv_208_2_tc1__ON__silver_compiler_modification_impide_makeIdeStmt_PostBuilder] = new common.Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return
        new Pcheck(new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                // The type scheme from the lookup is decorated with this node as parent and no
                // inherited attributes, and its typerep gives the actual type compared in the
                // check.
                return ((Decorable)((DecoratedNode) context.childDecorated(PmakeIdeStmt_PostBuilder.i_postbuilderName).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType);
              }
            }
            )
        , Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_modification_impide_IdeDecl_sv_205_2_expectedType__ON__silver_compiler_modification_impide_makeIdeStmt_PostBuilder)));
    }
    };
    // The check starts from an empty substitution, so it does not depend on type information from
    // any other statement.
    PmakeIdeStmt_PostBuilder.localInheritedAttributes[Init.silver_compiler_modification_impide_IdeDecl_sv_208_2_tc1__ON__silver_compiler_modification_impide_makeIdeStmt_PostBuilder][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return PemptySubst.invoke((new OriginContext(context.undecorate(), null)));
    }
    };
    // The final substitution is the check's own upSubst, which closes the loop: the check's result
    // is fed back to it and nothing outside this local is consulted.
    PmakeIdeStmt_PostBuilder.localInheritedAttributes[Init.silver_compiler_modification_impide_IdeDecl_sv_208_2_tc1__ON__silver_compiler_modification_impide_makeIdeStmt_PostBuilder][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return context.localDecorated(Init.silver_compiler_modification_impide_IdeDecl_sv_208_2_tc1__ON__silver_compiler_modification_impide_makeIdeStmt_PostBuilder).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
    }
    };
    // The same guard appears before addPiece, so the piece lands on the single shared CAerrors
    // instance whichever registration creates it.
    if (PmakeIdeStmt_PostBuilder.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_impide_IdeStmt] == null) {
      PmakeIdeStmt_PostBuilder.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_impide_IdeStmt] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_impide_IdeStmt);
    }
    ((common.CollectionAttribute)PmakeIdeStmt_PostBuilder.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_impide_IdeStmt]).addPiece(
    new common.Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    // When tc1.typeerror is false this piece contributes nil, so errors equals the lookup errors
    // alone; when true it contributes a one-element list with a single err.
    return
        ((Boolean) context.localDecorated(Init.silver_compiler_modification_impide_IdeDecl_sv_208_2_tc1__ON__silver_compiler_modification_impide_makeIdeStmt_PostBuilder).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ?
          Pcons.invoke((new OriginContext(context.undecorate(), null)), new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return
                  new silver.langutil.Perr((new OriginContext(context.undecorate(), null)).makeNewConstructionOrigin(true), new Thunk(new Thunk.Evaluable() {
                    @Override
                    public final Object eval() {
                      return
                          ((Alocation) Util.uncheckedCast(Pnew.invoke((new OriginContext(context.undecorate(), null)), context.childDecoratedLazy(PmakeIdeStmt_PostBuilder.i_postbuilderName)))).getAnno_silver_core_location();
                    }
                  }
                  ), new Thunk(new Thunk.Evaluable() {
                    @Override
                    public final Object eval() {
                      // Builds the message by nested String appends: "Post-builder function should
                      // have type:\n\t", then rightpp (the expected type), then "\nInstead it has
                      // the type:\n\t", then leftpp (the actual type).
                      return
                          new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter("Post-builder function should have type:\n\t"), new Thunk(new Thunk.Evaluable() {
                            @Override
                            public final Object eval() {
                              return
                                  new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
                                    @Override
                                    public final Object eval() {
                                      return context.localDecorated(Init.silver_compiler_modification_impide_IdeDecl_sv_208_2_tc1__ON__silver_compiler_modification_impide_makeIdeStmt_PostBuilder).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
                                    }
                                  }
                                  ), new Thunk(new Thunk.Evaluable() {
                                    @Override
                                    public final Object eval() {
                                      return
                                          new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter("\nInstead it has the type:\n\t"), new Thunk(new Thunk.Evaluable() {
                                            @Override
                                            public final Object eval() {
                                              return context.localDecorated(Init.silver_compiler_modification_impide_IdeDecl_sv_208_2_tc1__ON__silver_compiler_modification_impide_makeIdeStmt_PostBuilder).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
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
                  }
                  ));
            }
          }
          ), common.ConsCell.nil)
        : common.ConsCell.nil;
    }
    }
    );
  }

  /**
   * Runtime type information for this production, used to rebuild nodes from AST values and to
   * describe the production's shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PmakeIdeStmt_PostBuilder> {
    @Override
    public PmakeIdeStmt_PostBuilder reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled; the annotation name check below runs either
      // way.
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:impide:IdeStmt");
      // The requested result type must unify with IdeStmt; for example a request for a QName fails
      // here before any child is examined.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:impide:makeIdeStmt_PostBuilder AST.");
      // Exactly three child ASTs are required, matching getChildCount.
      if(childASTs.length != 3)
        throw new SilverError("Production silver:compiler:modification:impide:makeIdeStmt_PostBuilder expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals requires the single name silver:core:location exactly, so an extra, missing
      // or differently named annotation is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:modification:impide:makeIdeStmt_PostBuilder expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_optFunc = null;
      Object c_postbuilderName;
      try {
        // Each child is reified against its declared type; a failure is rewrapped with the
        // production name, the child's name, the child count 3 and the child's index.
        c_optFunc = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:impide:ImpIde_OptFunc_PostBuilder"), childASTs[0]);
        c_postbuilderName = null;
      }
      catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:impide:makeIdeStmt_PostBuilder", "_G_2", 3, 0, e);
      }
      Object c_semi;
      try {
        c_postbuilderName = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
        c_semi = null;
      }
      catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:impide:makeIdeStmt_PostBuilder", "postbuilderName", 3, 1, e);
      }
      Object a_silver_core_location;
      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[2]);
        a_silver_core_location = null;
      }
      catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:impide:makeIdeStmt_PostBuilder", "_G_0", 3, 2, e);
      }
      try {
        // The one annotation AST is reified as a Location; failures are wrapped so the trace names
        // the annotation.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      }
      catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:impide:makeIdeStmt_PostBuilder", "silver:core:location", e);
      }
      // Uses the four-argument constructor, so the rebuilt node carries a null origin.
      return new PmakeIdeStmt_PostBuilder(c_optFunc, c_postbuilderName, c_semi, a_silver_core_location);
    }

    @Override
    public PmakeIdeStmt_PostBuilder constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_optFunc = children[counter];
      counter++;
      final Object c_postbuilderName = children[counter];
      counter++;
      final Object c_semi = children[counter];
      counter++;
      // The counter restarts at zero because annotations are indexed in their own array.
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new PmakeIdeStmt_PostBuilder(c_optFunc, c_postbuilderName, c_semi, a_silver_core_location);
    }

    public String getName() {
      return "silver:compiler:modification:impide:makeIdeStmt_PostBuilder";
    }


    public RTTIManager.Nonterminalton<NIdeStmt> getNonterminalton() {
      return NIdeStmt.nonterminalton;
    }

    public String getTypeUnparse() {
      // A readable signature of the production: one IdeStmt built from the keyword, a QName named
      // postbuilderName and a semicolon.
      return "top::IdeStmt ::= \'postbuilder\' postbuilderName::QName \';\' ";
    }

    public int getChildCount() {
      return 3;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return PmakeIdeStmt_PostBuilder.occurs_inh;
    }

    public String[] getChildTypes() {
      return PmakeIdeStmt_PostBuilder.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return PmakeIdeStmt_PostBuilder.childInheritedAttributes;
    }
  }

  /**
   * A single shared Prodleton that getProdleton returns for every instance.
   */
  public static final RTTIManager.Prodleton<PmakeIdeStmt_PostBuilder> prodleton = new PmakeIdeStmt_PostBuilder.Prodleton();

  public RTTIManager.Prodleton<PmakeIdeStmt_PostBuilder> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory that builds this production from argument arrays.
   */
  public static final NodeFactory<NIdeStmt> factory = new Factory();

  public static final class Factory extends NodeFactory<NIdeStmt> {
    /**
     * The origin context argument is not used; children 0 to 2 and annotation 0 go to the
     * four-argument constructor, which passes a null origin.
     */
    public final NIdeStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PmakeIdeStmt_PostBuilder(children[0], children[1], children[2], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Curried type: a three-parameter function type with the named parameter location is applied
      // in turn to the three child types and Location, with IdeStmt as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"} ), new BaseTypeRep("silver:compiler:modification:impide:ImpIde_OptFunc_PostBuilder")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:modification:impide:IdeStmt"));
    }

    public final String toString() {
      return "silver:compiler:modification:impide:makeIdeStmt_PostBuilder";
    }

  }

}
