package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.NTypeDclInfo;
import silver.compiler.definition.env.PdispatchDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PproductionImplementsSome extends NProductionImplements {

  /**
   * Child slot numbers shared by the switches below and by the attribute equations: slot 0 holds
   * the keyword token and slot 1 the QName, which is why every equation reads child 1 through
   * childDecorated(1) or childDecoratedSynthesizedLazy(1, ...).
   */
  public static final int i__G_1 = 0;
  public static final int i_id = 1;
  public static final String[] childNames = new String[] { "_G_1", "id" };
  /**
   * The keyword slot has no nonterminal type, so its entry is null; only slot 1 names a
   * nonterminal (QName).
   */
  public static final String[] childTypes = new String[] { null, "silver:compiler:definition:core:QName" };
  /**
   * The local-attribute arrays below are all sized by this count from Init, so a key passed to
   * getLocal, getLocalDecSite, isLocalDecorable or getNameOfLocalAttr must fall in 0 to
   * num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionImplementsSome;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every instance: the slots hold equation objects that evaluate against a
   * DecoratedNode context. They stay null until initProductionAttributeDefinitions fills them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionImplements.num_syn_attrs];
  /**
   * One row per child. The static block allocates only row 1 (the QName), sized by
   * NQName.num_inh_attrs. Row 0 stays null because the keyword is never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static { childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs]; }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionImplements.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both entries are -1, one per child.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field starts as whatever the constructor received, possibly an unevaluated thunk.
   * The typed getters replace it with the forced value.
   */
  private Object child_kwd;
  private Object child_id;
  /**
   * Primary constructor that the others delegate to. The convenience forms default
   * isUniqueInvocation to false and the origin to null.
   */
  public PproductionImplementsSome(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_kwd, final Object c_id) {
    super(origin, isUniqueInvocation);
    this.child_kwd = c_kwd;
    this.child_id = c_id;
  }
public PproductionImplementsSome(final NOriginInfo origin, final Object c_kwd, final Object c_id) { this(origin, false, c_kwd, c_id); }
public PproductionImplementsSome(final boolean isUniqueInvocation, final Object c_kwd, final Object c_id) { this(null, isUniqueInvocation, c_kwd, c_id); }
public PproductionImplementsSome(final Object c_kwd, final Object c_id) { this(null, c_kwd, c_id); }
  /**
   * Util.demand forces the stored value, and writing the result back means later calls skip
   * re-evaluation. getChildLazy returns whichever form is currently stored.
   */
  public final TImplements_kwd getChild__G_1() {
    final TImplements_kwd result = (TImplements_kwd) Util.demand(child_kwd);
    child_kwd = result;
    return result;
  }
  public final NQName getChild_id() {
    final NQName result = (NQName) Util.demand(child_id);
    child_id = result;
    return result;
  }
  /**
   * Only the QName child (slot 1) is decorable; the keyword and any out-of-range index report
   * false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case i__G_1: return false;
    case i_id: return true;
    default: return false;
    }
  }
  /**
   * Forces the child through its typed getter; an unknown index yields null rather than an
   * exception.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case i__G_1: return getChild__G_1();
    case i_id: return getChild_id();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case i__G_1: return child_kwd;
    case i_id: return child_id;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index falls through to null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  @Override public final int getNumberOfChildren() { return 2; }
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Rebuilds the node with the same origin and keyword, taking the id child from the context's
   * undecorated view of slot 1 rather than from this node's field.
   */
  public Node evalUndecorate(final DecoratedNode context) { return new PproductionImplementsSome(this.origin, this.child_kwd, context.childUndecoratedLazy(i_id)); }

  /**
   * Paired with evalForward below. Because this returns false, callers must not ask for a forward;
   * if one does, evalForward throws an internal error.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:productionImplementsSome erroneously claimed to forward");
    
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
  @Override public String getName() { return "silver:compiler:definition:core:productionImplementsSome"; }
  
  @Override
  public NProductionImplements duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes,
         common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes,
         common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PproductionImplementsSome(
       oi,
       this.isUnique,
       // duplicating child: kwd
       this.child_kwd,
       // duplicating child: id
       getChild_id().duplicate(null, notes)
    );
  }
  @Override
  public NProductionImplements updateOriginInfo(final NOriginInfo oi) {
    return new PproductionImplementsSome(
       oi,
       this.isUnique,
       // duplicating child: kwd
       this.child_kwd,
       // duplicating child: id
       this.child_id
    );
  }
  @Override
  public final TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:ProductionImplements");
  }
  /**
   * Fills the shared synthesizedAttributes table. It must run before any instance is decorated and
   * asked for these attributes, otherwise the lookups find null slots.
   */
  static void initProductionAttributeDefinitions() {
    // unparse joins the literal "implements " with the unparse of child 1 using the String
    // semigroup append. For example, an id unparsing to "foo:Bar" yields "implements foo:Bar".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionImplements] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_Semigroup_String().
                getMember_append()
                .invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("implements "), context.childDecoratedSynthesizedLazy(1,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName) }, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionDcl.sv"), Integer.valueOf(103), Integer.valueOf(16), Integer.valueOf(103), Integer.valueOf(43), Integer.valueOf(4639), Integer.valueOf(4666));
      }
    };
    // implementsSig reads the found flag of the id's lookupType result. If the type was found, it
    // yields just a lazy value, which decorates the looked-up declaration with no inherited
    // attributes and reads its dispatchSignature. Otherwise it yields nothing.
    synthesizedAttributes[Init.silver_compiler_definition_core_implementsSig__ON__silver_compiler_definition_core_ProductionImplements] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return ((Boolean) ((NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)))).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() ? new silver.core.Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Decorable) ((NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)))).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dispatchSignature__ON__silver_compiler_definition_env_TypeDclInfo);
          }
        })) : new Pnothing(false);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionDcl.sv"), Integer.valueOf(105), Integer.valueOf(4), Integer.valueOf(107), Integer.valueOf(18), Integer.valueOf(4694), Integer.valueOf(4786));
      }
    };
    // errors is a collection attribute. The slot is created as a CAerrors only if still empty, and
    // the same guard before each addPiece makes the two contributions independent of which is
    // registered first.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return ((NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)))).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionDcl.sv"), Integer.valueOf(109), Integer.valueOf(16), Integer.valueOf(109), Integer.valueOf(36), Integer.valueOf(4805), Integer.valueOf(4825));
      }
    });
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return ! ((Boolean) ((NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)))).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() ? ConsCell.nil : (ConsCell)(ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // Lazily fetches the declaration (dcl) found by the id's type lookup. It is forced
            // only once the type is known to exist.
            final Thunk<NTypeDclInfo> matchExpr = new Thunk(new Thunk.Evaluable<NTypeDclInfo>() {
              public final NTypeDclInfo eval() {
                return (NTypeDclInfo)((NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)))).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
              }
            });
            
            
            
            return (ConsCell)(ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // The fallback result when the declaration is not a dispatch declaration. It is a
                // one-element list holding an error attached to child 1, whose message is built by
                // appending. For an id unparsing to "T", the message reads "Type 'T' is not a
                // dispatch signature type."
                final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return (ConsCell)(ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return (ConsCell)(ConsCell)Util.uncheckedCast((Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:core:ProductionDcl.sv:111:4\n"))));
                          }
                        });
                        return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("Type '"), new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.StringCatter("' is not a dispatch signature type.") }, null);
                                  }
                                }) }, null);
                              }
                            }));
                          }
                        }), ConsCell.nil);
                      }
                    }).eval());
                  }
                });
                
                // Follow the forwarding chain of the declaration looking for a dispatch declaration
                return (ConsCell)(ConsCell)(new PatternLazy<DecoratedNode, ConsCell>() {
                  // Walks the decorated declaration and its forwards. A PdispatchDcl at any step
                  // ends the walk with no errors. A non-forwarding node that is not a PdispatchDcl
                  // ends it with matchFail's single error.
                  @Override
                  public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      Node scrutineeNode = scrutinee.getNode();
                      // Example: a declaration that forwards once to a PdispatchDcl fails this
                      // test on the first pass, moves to its forward, then matches and returns
                      // nil.
                      if (scrutineeNode instanceof PdispatchDcl) {
                    new Thunk(new Thunk.Evaluable<NNamedSignature>() {
                      public final NNamedSignature eval() {
                        return (NNamedSignature)scrutinee.childAsIs(0);
                      }
                    });
                    
                    
                    return (ConsCell)(ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return (ConsCell)(ConsCell)(matchFail.eval());
                          }
                        });
                        return ConsCell.nil;
                      }
                    }).eval());
                      }
                      // Each forwarding step replaces the iterator with the forward and loops. A
                      // chain that never reaches a non-forwarding node would keep looping.
                      if (scrutineeIter.getNode().hasForward()) {
                        scrutineeIter = scrutineeIter.forward();
                        continue;
                      } else {
                        return matchFail.eval();
                      }
                    }
                  }
                
                }.eval(context, matchExpr.eval().decorate(context, (common.Lazy[])null, (common.Lazy)null)));
              }
            }).eval());
          }
        }).eval());
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionDcl.sv"), Integer.valueOf(110), Integer.valueOf(16), Integer.valueOf(114), Integer.valueOf(7), Integer.valueOf(4843), Integer.valueOf(5040));
      }
    });
  }
  /**
   * Runtime type information for this production. It rebuilds nodes from ASTs (reify) or from
   * plain child arrays (constructDirect), and exposes the child names, types and counts declared
   * in this class.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PproductionImplementsSome> {
    public Prodleton() {
                                                            }
    @Override
    public PproductionImplementsSome reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Reification requires that the requested type unify with ProductionImplements, that there
      // be exactly 2 child ASTs and that there be no annotations. Any mismatch raises a
      // SilverError naming the production.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionImplements");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionImplementsSome AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:core:productionImplementsSome expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:productionImplementsSome expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      // The children are reified in slot order. A failure is rethrown as ChildReifyTraceException
      // carrying the production name, the child name, the child count 2 and the failing index, so
      // the trace shows which child broke.
      Object c_kwd = null;
      try {
        c_kwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Implements_kwd"), childASTs[0]);
      } catch (SilverException f) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:productionImplementsSome", "_G_1", 2, 0, f);
      }
      Object c_id = null;
      try {
        c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
      } catch (SilverException f) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:productionImplementsSome", "id", 2, 1, f);
      }
      // The rebuilt node's origin records the source AST and the rules, marked as set from
      // reification.
      return new PproductionImplementsSome(
        new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_kwd, c_id);
    }
    @Override
    public PproductionImplementsSome constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_kwd = children[counter];
      counter++;
      final Object c_id = children[counter];
      counter++;
      counter = 0;
      return new PproductionImplementsSome(c_kwd, c_id);
    }
    public String getName() { return "silver:compiler:definition:core:productionImplementsSome"; }
    public RTTIManager.Nonterminalton<NProductionImplements> getNonterminalton() {
      return NProductionImplements.nonterminalton;
    }
    /**
     * Human-readable signature returned for this production; it matches the two children and zero
     * annotations reported by the counts below.
     */
    public String getTypeUnparse() { return "top::ProductionImplements ::= 'implements' id::QName "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PproductionImplementsSome.occurs_inh; }
    public String[] getChildNames() { return PproductionImplementsSome.childNames; }
    public String[] getChildTypes() { return PproductionImplementsSome.childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return PproductionImplementsSome.childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<PproductionImplementsSome> getProdleton() { return prodleton; }
  /**
   * Single shared metadata instance returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PproductionImplementsSome> prodleton = new Prodleton();
  /**
   * Constructs nodes when the production is used as a function value. Its origin comes from the
   * calling OriginContext, and annotations are ignored.
   */
  public static final class Factory extends NodeFactory<NProductionImplements> {
    public Factory() {}
    @Override
    public final NProductionImplements invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Expects children[0] to be the keyword and children[1] the QName, with no arity check here.
      return new PproductionImplementsSome(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
      
      // The type is built by nested applications: a two-argument function type applied first to
      // Implements_kwd, then to QName, then to the result type ProductionImplements.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Implements_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionImplements"));
    }
    @Override
    public final String toString() { return "silver:compiler:definition:core:productionImplementsSome"; }
  }
  /**
   * Shared factory instance; it creates a new node on each invoke.
   */
  public static final NodeFactory<NProductionImplements> factory = new Factory();
}
