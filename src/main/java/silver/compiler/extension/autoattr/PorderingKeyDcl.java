/*
 * Defines an attribute-declaration record whose single string child is both its full name and its
 * equality key, and which describes a synthesized attribute of type String. Each instance holds
 * its child lazily. The per-attribute equations live in static Lazy tables that every instance
 * shares and that initProductionAttributeDefinitions fills, so that method must run before
 * getSynthesized returns them. The isEqual equation decides equality: it walks the forwarding
 * chain of the inherited compareTo node looking for another node of this class, then compares the
 * two names as strings. Prodleton rebuilds instances from ASTs or from positional arrays, and
 * Factory builds them from child and annotation arrays; both use the three-argument constructor.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DispatchNodeFactory;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.TypeRep;

import silver.compiler.definition.core.PaccessBounceDecorate;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PsynDataAccessHandler;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.PmonoType;
import silver.compiler.definition.type.PstringType;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * Each node carries one child, the attribute name, plus the sourceGrammar and sourceLocation
 * annotations passed to the superclass; it never forwards.
 */
public final class PorderingKeyDcl extends silver.compiler.definition.env.NAttributeDclInfo {
	/**
	 * Index of the name child; getChild, getChildLazy and isChildDecorable switch on it, and every
	 * other index falls to their default branch.
	 */
	public static final int i_syn = 0;
	public static final String[] childNames = { "syn" };
	/**
	 * A single null entry, one per child, matching the one child named in childNames.
	 */
	public static final String[] childTypes = { null };

	/**
	 * The local-attribute count comes from Init, and all per-local arrays below are sized by it,
	 * so they are empty when it is zero.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_orderingKeyDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute numbering; being static, these equations
	 * are shared by every instance, and slots not assigned in initProductionAttributeDefinitions
	 * stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.env.NAttributeDclInfo.num_syn_attrs];
	/**
	 * One row for the lone child; the row itself stays null here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized by the nonterminal's inherited-attribute count even though hasForward is false.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.env.NAttributeDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * -1 for the one child, marking no inherited-context type variable for it.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
  /**
   * Starts as whatever the caller passed, a thunk or a plain value, and is replaced by the forced
   * String on the first getChild_syn call.
   */
  private Object childSyn;
  
  /**
   * Only isUniqueInvocation and the two annotations go to the superclass; syn is stored unforced.
   */
  public PorderingKeyDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object syn, final Object sourceGrammar, final Object sourceLocation) {
      super(isUniqueInvocation, sourceGrammar, sourceLocation);
      this.childSyn = syn;
      
  }
  /**
   * Shorthand that passes isUniqueInvocation as false.
   */
  public PorderingKeyDcl(final NOriginInfo origin, final Object syn, final Object sourceGrammar, final Object sourceLocation) {
      this(origin, false, syn, sourceGrammar, sourceLocation);
  }
  /**
   * Shorthand that passes a null origin.
   */
  public PorderingKeyDcl(final boolean isUniqueInvocation, final Object syn, final Object sourceGrammar, final Object sourceLocation) {
    this(null, isUniqueInvocation, syn, sourceGrammar, sourceLocation);
  }
  /**
   * Used by Factory, constructDirect and reify; through the chain above it ends with a null origin
   * and isUniqueInvocation false.
   */
  public PorderingKeyDcl(final Object syn, final Object sourceGrammar, final Object sourceLocation) {
    this(null, syn, sourceGrammar, sourceLocation);
  }

  /**
   * Forces the stored child with common.Util.demand and writes the result back, so later calls and
   * getChildLazy see the String without evaluating it again; a value that is not a StringCatter
   * fails the cast here.
   */
  public final StringCatter getChild_syn() {
    final StringCatter result = (StringCatter) common.Util.demand(this.childSyn);
    this.childSyn = result;
    return result;
  }

  /**
   * The name is a plain string, so no child index is decorable.
   */
  public boolean isChildDecorable(int i) {
    switch (i) {
      case i_syn:
        return false;
      default:
        return false;
    }
  }
  
  /**
   * Forcing accessor: index 0 evaluates and caches the name, and any other index yields null.
   */
  public Object getChild(int i) {
    switch (i) {
      case i_syn:
        return this.getChild_syn();
      default:
        return null;
    }
  }
  /**
   * Returns the child without forcing it, which is the cached String once getChild_syn has run.
   */
  public Object getChildLazy(int i) {
    switch (i) {
      case i_syn:
        return this.childSyn;
      default:
        return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(int i) {
    switch (i) {
      default:
        return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  /**
   * Returns the shared equation for the index, or null where this class defines none.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key1) {
    return localInheritedAttributes[key1];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key1) {
    return childInheritedAttributes[key1];
  }
  /**
   * The children hold no decorated state, so undecoration returns the same instance.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }
  
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward returning false; it always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:orderingKeyDcl erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key1) {
    return localIsForward[key1];
  }
  public boolean isLocalDecorable(final int key1) {
    return localDecorable[key1];
  }
  public common.Lazy getLocal(final int key1) {
    return localAttributes[key1];
  }
  public common.Lazy getLocalDecSite(final int key1) {
    return localDecSites[key1];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  /**
   * Full production name, also used as compareKey and in the reify error messages below.
   */
  public String getName() {
    return "silver:compiler:extension:autoattr:orderingKeyDcl";
  }
  /**
   * Builds a fresh BaseTypeRep for the nonterminal on each call.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
  }
  /**
   * Fills the shared synthesizedAttributes table, and until it runs getSynthesized returns null
   * for these slots. Each entry is an anonymous Lazy whose eval receives the decorated node and
   * whose getSourceLocation reports the defining span in the grammar source.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is the name child itself, read with childAsIs so no decoration happens.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] =
    new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return 
        // childReference
        context.childAsIs(0);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(104), Integer.valueOf(17), Integer.valueOf(104), Integer.valueOf(20), Integer.valueOf(3575), Integer.valueOf(3578));
      }
    };
    // compareKey is the production name, so all nodes of this class share one key and are told
    // apart only through isEqual.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] =
    new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter("silver:compiler:extension:autoattr:orderingKeyDcl");
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(105), Integer.valueOf(2), Integer.valueOf(105), Integer.valueOf(32), Integer.valueOf(3582), Integer.valueOf(3612));
      }
    };
    // isEqual reads the inherited compareTo node and returns true only when that node is, or
    // forwards to, another node of this class whose name equals this one's.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] =
    new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
          public final Boolean eval() {
            // The compareTo lookup is deferred until the pattern match below evaluates it.
            final common.Thunk<DecoratedNode> matchExpr = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
              }
            });
            return ((Boolean)(new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
              public final Boolean eval() {
                // Fallback for a failed match: the error thunk inside is built but not evaluated,
                // so this yields false rather than raising an error.
                final common.Thunk<Boolean> matchFail = new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                  public final Boolean eval() {
                    return ((Boolean)(new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                        new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            return ((Boolean)(common.Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:105:2\n")))));
                          }
                        });
                        return false;
                      }
                    }).eval()));
                  }
                });
                return new PatternLazy<DecoratedNode, Boolean>() {
                  // Loops over the scrutinee's forwarding chain; each pass either matches this
                  // class or moves on to the forward.
                  public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Object scrutineeNode = scrutinee.getNode();
                      // Match found; binds the other node's name lazily from its first child.
                      if (scrutineeNode instanceof PorderingKeyDcl) {
                        final common.Thunk<StringCatter> pvSyn2 = new common.Thunk(new common.Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            final StringCatter scrutineeChild = (StringCatter) scrutinee.childAsIs(0);
                            return (scrutineeChild);
                          }
                        });
                        return ((Boolean)(new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                return (Boolean) matchFail.eval();
                              }
                            });
                            return ((Boolean)(new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                final common.Thunk<StringCatter> syn2 = new common.Thunk(new common.Thunk.Evaluable<StringCatter>() {
                                  public final StringCatter eval() {
                                    return (StringCatter) pvSyn2.eval();
                                  }
                                });
                                // Compares this node's lazy name with the other node's through the
                                // String Eq instance; for example, names "a" and "a" give true,
                                // while "a" and "b" give false.
                                return ((Boolean)(new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(0), syn2 }, null))).booleanValue();
                              }
                            }).eval()));
                          }
                        }).eval()));
                      } else {
                        // A node of another production that has no forward ends the search as a
                        // mismatch and yields false.
                        if (!scrutineeIter.getNode().hasForward()) return (Boolean) matchFail.eval();
                        
                        // Otherwise the match is retried on the forwarded node, so a forwarding
                        // production that eventually reaches this class can still compare equal.
                        scrutineeIter = (DecoratedNode)scrutineeIter.forward();
                      }
                    }
                  }
                }.eval(context, (DecoratedNode)(matchExpr.eval()));
              }
            }).eval()));
          }
        }).eval();
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(105), Integer.valueOf(2), Integer.valueOf(105), Integer.valueOf(32), Integer.valueOf(3582), Integer.valueOf(3612));
      }
    };
    // typeScheme is a monomorphic String type, whatever the name child holds.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] =
    new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PstringType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(107), Integer.valueOf(19), Integer.valueOf(107), Integer.valueOf(41), Integer.valueOf(3633), Integer.valueOf(3655));
      }
    };
    // Marks the declared attribute as synthesized for every instance.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] =
    new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return true;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(108), Integer.valueOf(22), Integer.valueOf(108), Integer.valueOf(26), Integer.valueOf(3679), Integer.valueOf(3683));
      }
    };
    // Accesses on decorated trees use the ordinary synthesized decorated-access handler.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] =
    new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PsynDecoratedAccessHandler.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(110), Integer.valueOf(31), Integer.valueOf(110), Integer.valueOf(56), Integer.valueOf(3719), Integer.valueOf(3744));
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] =
    new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Builds the undecorated handler by invoking a two-argument dispatch over
        // accessBounceDecorate, with the synthesized decorated handler as its one supplied
        // argument.
        return new DispatchNodeFactory(PaccessBounceDecorate.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[] { PsynDecoratedAccessHandler.factory }, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(111), Integer.valueOf(33), Integer.valueOf(111), Integer.valueOf(80), Integer.valueOf(3779), Integer.valueOf(3826));
      }
    };
    // Data accesses use the synthesized data-access handler.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] =
    new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PsynDataAccessHandler.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(112), Integer.valueOf(26), Integer.valueOf(112), Integer.valueOf(46), Integer.valueOf(3854), Integer.valueOf(3874));
      }
    };
    // Equations that define this attribute are built as ordinary synthesized attribute
    // definitions.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] =
    new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PsynthesizedAttributeDef.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(113), Integer.valueOf(26), Integer.valueOf(113), Integer.valueOf(49), Integer.valueOf(3902), Integer.valueOf(3925));
      }
    };
    // Occurrence declarations use the default attribution handler.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] =
    new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PdefaultAttributionDcl.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(114), Integer.valueOf(30), Integer.valueOf(114), Integer.valueOf(51), Integer.valueOf(3987), Integer.valueOf(4008));
      }
    };
    // propagate statements for this attribute are dispatched to PpropagateOrderingKey, the only
    // handler in this table specific to this kind of declaration.
    synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] =
    new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PpropagateOrderingKey.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(115), Integer.valueOf(28), Integer.valueOf(115), Integer.valueOf(48), Integer.valueOf(4038), Integer.valueOf(4058));
      }
    };
  }
  
  /**
   * Shared instance returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PorderingKeyDcl> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PorderingKeyDcl> {
  
    /**
     * Rebuilds a node from an AST after three checks: the requested type must unify with
     * AttributeDclInfo, there must be exactly one child, and the annotations must be exactly
     * sourceGrammar then sourceLocation. It then reifies the child and each annotation, wrapping
     * any SilverException with the production name and the child or annotation name.
     */
    public PorderingKeyDcl reify(NAST origAST, common.ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      final int sourceGrammarIndex = 0;
      final int sourceLocationIndex = 1;
  
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      // Fails when resultType cannot unify with this nonterminal, for example when a String is
      // requested.
      if (!TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:orderingKeyDcl AST.");
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:orderingKeyDcl expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
      // Order matters: Arrays.equals compares position by position, so the same two names in
      // reverse order are rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:orderingKeyDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object syn = null;
      try {
        // The child must reify as a String; a failure is reported against child syn, index 0 of 1.
        syn = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(getName(), "syn", 1, 0, e);
      }
      Object sourceGrammar = null;
      Object sourceLocation = null;
  
      try {
        sourceGrammar = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException(getName(), "silver:compiler:definition:env:sourceGrammar", e);
      }
      try {
        // sourceLocation reifies as silver:core:Location, the only annotation here that is not a
        // String.
        sourceLocation = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException(getName(), "silver:compiler:definition:env:sourceLocation", e);
      }
      return new PorderingKeyDcl(syn, sourceGrammar, sourceLocation);
    }
    /**
     * Takes values by position: children[0] is the name, and annotations[0] and [1] are
     * sourceGrammar and sourceLocation. No count or type check happens here.
     */
    public PorderingKeyDcl constructDirect(Object[] children, Object[] annotations) {
      int cI, cA;
      cI = 0;
      final Object syn = children[cI];
      cI += 1;
      cA = 0;
      final Object sourceGrammar = annotations[cA];
      cA += 1;
      final Object sourceLocation = annotations[cA];
      cA += 1;
      return new PorderingKeyDcl(syn, sourceGrammar, sourceLocation);
    }
    public String getName() { return "silver:compiler:extension:autoattr:orderingKeyDcl"; }
    public common.RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() { return NAttributeDclInfo.nonterminalton; }
    /**
     * Signature text for the production's one String child.
     */
    public String getTypeUnparse() { return "top::AttributeDclInfo ::= syn::String "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 2; }
    public String[] getOccursInh() { return PorderingKeyDcl.occurs_inh; }
    public String[] getChildNames() { return PorderingKeyDcl.childNames; }
    public String[] getChildTypes() { return PorderingKeyDcl.childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return PorderingKeyDcl.childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PorderingKeyDcl> getProdleton() { return prodleton; }
  public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NAttributeDclInfo> {
    /**
     * Builds from child and annotation arrays using the same positions as constructDirect;
     * originCtx is not passed on.
     */
    public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PorderingKeyDcl(children[0], annotations[0], annotations[1]);
    }
    public final AppTypeRep getType() {
      // Function type with one positional String parameter and the named annotations sourceGrammar
      // (String) and sourceLocation (Location), applied in that order and returning
      // AttributeDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(1, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
    }
    /**
     * Prints the production name, the same text getName returns.
     */
    public final String toString() { return "silver:compiler:extension:autoattr:orderingKeyDcl"; }
  }

}
