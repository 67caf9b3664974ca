/*
 * PshortFunDcl is a Silver production node of nonterminal ValueDclInfo that stores one child, a
 * NamedSignature called ns, plus the sourceGrammar and sourceLocation annotations held by the
 * superclass. Most of its synthesized attributes pass through to the signature: fullName and
 * typeScheme read ns's own attributes, and namedSignature returns the child itself. isEqual takes
 * the node given in the inherited compareTo attribute and walks its forwarding chain looking for
 * another shortFunDcl, then compares the two signatures with the NamedSignature Eq instance. The
 * reference and definition dispatchers return fixed factories. Until
 * initProductionAttributeDefinitions fills the shared static table, getSynthesized returns null
 * for every slot; Prodleton and Factory build new instances from ASTs or from raw child and
 * annotation arrays.
 */
package silver.compiler.modification.concisefunctions;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PerrorDefLHS;
import silver.compiler.definition.core.PerrorTransAttrDefLHS;
import silver.compiler.definition.core.PerrorValueDef;
import silver.compiler.definition.core.PfunctionReference;
import silver.compiler.definition.env.Isilver_core_Eq_silver_compiler_definition_env_NamedSignature;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.NPolyType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

@SuppressWarnings({ "unchecked", "unused" })
public final class PshortFunDcl extends NValueDclInfo {
  // Position of the ns child. The accessors below use the literal 0, so that literal and this
  // constant must stay equal.
  public static final int i_ns = 0;
  public static final String[] childNames = { "ns"};
  public static final String[] childTypes = { "silver:compiler:definition:env:NamedSignature"};
  // The count comes from Init, and every per-local array below is sized by it.
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_concisefunctions_shortFunDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  // This table is static, so all instances share it. It has one slot per ValueDclInfo synthesized
  // attribute, and any slot not assigned in initProductionAttributeDefinitions stays null.
  public static final Lazy[] synthesizedAttributes = new Lazy[NValueDclInfo.num_syn_attrs];
  // One row per child, for the single child ns. No row is assigned here, so
  // getChildInheritedAttributes(0) returns whatever row is stored elsewhere, or null.
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NValueDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  // Holds a single -1 entry because the production has exactly one child.
  public static final int[] childInhContextTypeVars={-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Holds either the value passed in or the already demanded value, because getChild_ns overwrites
  // it after it is forced.
  private Object child_ns;
  
  // The other three constructors all delegate to this one; the annotations go to the superclass
  // and only the child is kept here.
  public PshortFunDcl(final NOriginInfo origin, final boolean isUniqueInvocation , final Object c_ns, final Object a_sourceGrammar, final Object a_sourceLocation) {
    super(isUniqueInvocation, a_sourceGrammar, a_sourceLocation);

    this.child_ns = c_ns;
  }
  public PshortFunDcl(final NOriginInfo origin,  final Object c_ns, final Object a_sourceGrammar, final Object a_sourceLocation) {
    this(origin, false, c_ns, a_sourceGrammar, a_sourceLocation);
  }
  public PshortFunDcl(final boolean isUniqueInvocation , final Object c_ns, final Object a_sourceGrammar, final Object a_sourceLocation) {
    this(null, isUniqueInvocation, c_ns, a_sourceGrammar, a_sourceLocation);
  }
  public PshortFunDcl(final Object c_ns, final Object a_sourceGrammar, final Object a_sourceLocation) {
    this(null, c_ns, a_sourceGrammar, a_sourceLocation);
  }

  // Forces child_ns through Util.demand and stores the result back into the field, so later calls
  // and getChildLazy see the demanded value rather than the original.
  public final NNamedSignature getChild_ns() { return (NNamedSignature) (child_ns = (NNamedSignature) Util.demand(child_ns)); }

  @Override
  public final PshortFunDcl updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 2;
    return new PshortFunDcl(
      this.child_ns,
      (annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar),
      (annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation));
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "ns";

      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;

      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_ns();

      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_ns;

      default: return null;
    }
  }

  // Has no case, so it returns null for every index.
  public Lazy getChildDecSite(final int index) {
    switch(index) {

      default: return null;
    }
  }


  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  // Undecorating returns this node itself, since the node holds no decoration state of its own.
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  // Returns false, so the forwarding walk in isEqual stops at this node and never reaches
  // evalForward, which throws.
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:concisefunctions:shortFunDcl erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
public  String getName() { return "silver:compiler:modification:concisefunctions:shortFunDcl"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"); }

  static void initProductionAttributeDefinitions() {
    // isEqual is true only when compareTo, or some node reached by following its forwards, is a
    // shortFunDcl whose signature is eq to this node's ns. If the chain ends without such a node,
    // it is false. For example, comparing against a non-forwarding node of another production
    // gives false.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<Boolean>() {
          @Override
          public final Boolean eval() {
            // Fetching the compareTo node is deferred until the pattern loop below evaluates this
            // thunk.
            final Thunk<DecoratedNode> __SV_LOCAL_6966___match_expr_6967 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              @Override
              public final DecoratedNode eval() {
                return ((DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo));
              }
            });
            return ((Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
              @Override
              public final Boolean eval() {
                // This is the match-failure branch: whichever path reaches it, the result is
                // false.
                final Thunk<Boolean> __SV_LOCAL_6970___match_fail_6971 = new Thunk(new Thunk.Evaluable<Boolean>() {
                  @Override
                  public final Boolean eval() {
                    return ((Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                      @Override
                      public final Boolean eval() {
                        new Thunk(new Thunk.Evaluable<Boolean>() {
                          @Override
                          public final Boolean eval() {
                            return ((Boolean) Util.<Boolean>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:concisefunctions:DclInfo.sv:6:2\n"))));
                          }
                        });

                        return false;
                      }
                    }).eval());
                  }
                });

                // Receives the compareTo node as its first scrutinee and tests each node along the
                // forwarding chain in turn.
                return new PatternLazy<DecoratedNode, Boolean>() {
                  @Override
                  public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter)  {
                    // Walk the forwarding chain until a shortFunDcl is found or forwarding ends
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;

                       {
                        final Node scrutineeNode = scrutinee.getNode();

                        // The match depends on the node's concrete production class, not on the
                        // nonterminal type.
                        if ((scrutineeNode instanceof PshortFunDcl)) {
                          final Thunk<NNamedSignature> __SV_LOCAL___pv6972___sv_pv_6973_ns2 = new Thunk(new Thunk.Evaluable<NNamedSignature>() {
                            @Override
                            public final NNamedSignature eval() {
                            // The other node's ns is taken as stored, without forcing it here.
                            return ((NNamedSignature) scrutinee.childAsIs(0));
                            }
                          });



                          return ((Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                            @Override
                            public final Boolean eval() {
                              new Thunk(new Thunk.Evaluable<Boolean>() {
                                @Override
                                public final Boolean eval() {
                                  return ((Boolean) __SV_LOCAL_6970___match_fail_6971.eval());
                                }
                              });

                              return ((Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                                @Override
                                public final Boolean eval() {

                                  final Thunk<NNamedSignature> __SV_LOCAL_6976_ns2 = new Thunk(new Thunk.Evaluable<NNamedSignature>() {
                                    @Override
                                    public final NNamedSignature eval() {
                                      return ((NNamedSignature) __SV_LOCAL___pv6972___sv_pv_6973_ns2.eval());
                                    }
                                  });

                                  // Calls the NamedSignature Eq instance's eq member with this
                                  // node's child, passed lazily, and the other node's signature
                                  // thunk, then unboxes the Boolean.
                                  return ((Boolean) new Isilver_core_Eq_silver_compiler_definition_env_NamedSignature().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(0), __SV_LOCAL_6976_ns2 }, null)).booleanValue();
                                }
                              }).eval());
                            }
                          }).eval());
                        }
                      }

                      // A forwarding node whose forward is a shortFunDcl is still matched on the
                      // next pass; a node with no forward ends the search as a failure.
                      if (!(scrutineeIter.getNode().hasForward())) {
                        return ((Boolean) __SV_LOCAL_6970___match_fail_6971.eval());
                      } else {
                        scrutineeIter = scrutineeIter.forward();
                      }
                    }
                  }
                }.eval(context, ((DecoratedNode) __SV_LOCAL_6966___match_expr_6967.eval()));

              }
            }).eval());
          }
        }).eval();

      }
      // Gives the fixed span of this equation in DclInfo.sv, the same file named in the
      // match-failure message above.
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(6), Integer.valueOf(2), Integer.valueOf(6), Integer.valueOf(20), Integer.valueOf(133), Integer.valueOf(151)); }
    };

    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The full name is exactly the signature's fullName, so two declarations with equal
        // signatures share a name.
        return ((NNamedSignature) context.childAsIs(0)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(7), Integer.valueOf(2), Integer.valueOf(7), Integer.valueOf(29), Integer.valueOf(154), Integer.valueOf(181)); }
    };

    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Returns the child as stored, without forcing it.
        return context.childAsIs(0);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(9), Integer.valueOf(26), Integer.valueOf(187), Integer.valueOf(211)); }
    };

    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Reads the signature's typeScheme and passes it through attrAccessCopy on a new
        // OriginContext for this node.
        return new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType) ((NNamedSignature) context.childAsIs(0)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature));
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(33), Integer.valueOf(214), Integer.valueOf(245)); }
    };

    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // References to this value dispatch to the functionReference production, the same path
        // used for ordinary functions.
        return PfunctionReference.factory;
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(12), Integer.valueOf(2), Integer.valueOf(12), Integer.valueOf(40), Integer.valueOf(249), Integer.valueOf(287)); }
    };

    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // All three definition-side dispatchers, here and in the next two entries, return
        // factories of error productions.
        return PerrorValueDef.factory;
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(13), Integer.valueOf(2), Integer.valueOf(13), Integer.valueOf(36), Integer.valueOf(303), Integer.valueOf(337)); }
    };

    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PerrorDefLHS.factory;
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(14), Integer.valueOf(2), Integer.valueOf(14), Integer.valueOf(37), Integer.valueOf(402), Integer.valueOf(437)); }
    };

    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PerrorTransAttrDefLHS.factory;
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(15), Integer.valueOf(2), Integer.valueOf(15), Integer.valueOf(51), Integer.valueOf(449), Integer.valueOf(498)); }
    };
  }
  // A single shared instance that supplies runtime type information and reification for this
  // production.
  public static final RTTIManager.Prodleton<PshortFunDcl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PshortFunDcl> {
    public Prodleton() {}

      @Override
      public PshortFunDcl reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
        assert annotationNames.length == annotationASTs.length;
        final int sourceGrammarIndex = 0;
        final int sourceLocationIndex = 1;
        TypeRep givenType;


          givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
          if (!TypeRep.unify(resultType, givenType))
            throw new SilverError(
              "reify is constructing " + resultType.toString() + ", but found " + givenType.toString()
                + " production silver:compiler:modification:concisefunctions:shortFunDcl AST.");


        if (childASTs.length != 1) {
          throw new SilverError("Production silver:compiler:modification:concisefunctions:shortFunDcl expected " + Integer.toString(1) + " child(ren), but got "+childASTs.length+".");
        }

        if (!(Arrays.equals(annotationNames,
          new String[] { "silver:compiler:definition:env:sourceGrammar",
            "silver:compiler:definition:env:sourceLocation" })))
        {
          throw new SilverError("Production silver:compiler:modification:concisefunctions:shortFunDcl expected " + Util.namesToString(new String[] { "silver:compiler:definition:env:sourceGrammar",
            "silver:compiler:definition:env:sourceLocation" }, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
        Object	ns = null;
        // A failure while reifying the child is rethrown as ChildReifyTraceException naming this
        // production and ns, keeping the original as its cause.
        try {
          ns = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[0]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunDcl", "ns", 1, 0, e);
        }

        Object sourceGrammar = null;
        // Annotation failures are wrapped in the same way, each naming which annotation could not
        // be reified.
        try {
          sourceGrammar = (Object) Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
        } catch (SilverException e) {
          throw new AnnotationReifyTraceException("silver:compiler:modification:concisefunctions:shortFunDcl", "silver:compiler:definition:env:sourceGrammar", e);
        }

        Object sourceLocation = null;
        try {
          sourceLocation = (Object) Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
        } catch (SilverException e) {
          throw new AnnotationReifyTraceException("silver:compiler:modification:concisefunctions:shortFunDcl", "silver:compiler:definition:env:sourceLocation", e);
        }

        // Builds the node with no origin and isUniqueInvocation false.
        return new silver.compiler.modification.concisefunctions.PshortFunDcl(
          ns,
          sourceGrammar,
          sourceLocation );
      }

      @Override
      public PshortFunDcl constructDirect(Object[] children, Object[] annos) {
        int counter;

        counter = 0;
        final Object	ns = (Object) children[counter];
        counter++;

        counter = 0;
        final Object sourceGrammar = (Object) annos[counter];
        counter++;
        final Object sourceLocation = (Object) annos[counter];
        counter++;

        return new silver.compiler.modification.concisefunctions.PshortFunDcl(
          ns,
          sourceGrammar,
          sourceLocation );
      }




    @Override
    public String getName() { return "silver:compiler:modification:concisefunctions:shortFunDcl"; }

    @Override
    public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() { return NValueDclInfo.nonterminalton; }

    /**
     * Describes the signature as text: one NamedSignature child and two named annotations, String
     * and Location.
     */
    @Override
    public String getTypeUnparse() { return "(silver:compiler:definition:env:ValueDclInfo ::= silver:compiler:definition:env:NamedSignature; sourceGrammar::String sourceLocation::silver:core:Location)"; }


    @Override
    public int getChildCount() { return 1; }

    /**
     * Must agree with the two entries checked in reify and read in constructDirect.
     */
    @Override
    public int getAnnoCount() { return 2; }

    @Override
    public String[] getOccursInh() { return PshortFunDcl.occurs_inh; }

    @Override
    public String[] getChildNames() { return PshortFunDcl.childNames; }
    @Override
    public String[] getChildTypes() { return PshortFunDcl.childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return PshortFunDcl.childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PshortFunDcl> getProdleton() { return prodleton; }

  // Shared factory whose invoke builds shortFunDcl nodes from positional children and annotations.
  public static final NodeFactory<NValueDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NValueDclInfo> {
    public Factory() {}

    @Override
    public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores originCtx and always builds a non-unique node from children[0], annotations[0] as
      // sourceGrammar and annotations[1] as sourceLocation.
      return new PshortFunDcl(false, children[0], annotations[0], annotations[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // A curried application: a function type with one positional parameter and two named ones,
      // applied in turn to NamedSignature, String and Location, with ValueDclInfo as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
    }

    @Override
    public final String toString() { return "silver:compiler:modification:concisefunctions:shortFunDcl"; }
  }
}
