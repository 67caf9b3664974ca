/*
 * Defines the prodDcl production, which builds a ValueDclInfo describing a production declaration
 * from three children: a NamedSignature (ns), an optional dispatch signature (dispatch) and a
 * Boolean flag (hasForward), plus sourceGrammar and sourceLocation annotations. Children are
 * stored as given, possibly unevaluated, and each typed getter forces one and caches the result in
 * its field. The attribute equations live in static tables shared by every instance, and the
 * decorated node looks them up by index; the tables stay empty until
 * initProductionAttributeDefinitions fills in five synthesized attributes. Nested Prodleton and
 * Factory classes rebuild nodes from reflected ASTs, from child arrays or from a function-style
 * call. Only typeScheme does real work: it matches on dispatch to choose between the signature's
 * own type scheme and a type built around the dispatch signature.
 */
package silver.compiler.definition.env;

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

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.PconstraintType;
import silver.compiler.definition.type.PdispatchType;
import silver.compiler.definition.type.PfunctionType;
import silver.compiler.definition.type.PmonoType;
import silver.compiler.definition.type.PpolyType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Pdrop;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Pnull;

/**
 * The three child values live in the child_ fields below, while both annotations are passed to the
 * superclass, which keeps them in its anno_ fields that updateAnnos reads back.
 */
public final class PprodDcl extends NValueDclInfo {
/**
 * These indexes must agree with the order of childNames, the positions in reify's childASTs array
 * and the keys used with context.childAsIs in the equations.
 */
public static final int i_ns = 0;
public static final int i_dispatch = 1;
public static final int i_hasForward = 2;
  public static final String[] childNames = new String[]{"ns", "dispatch", "hasForward"};
  /**
   * Sizes every per-local table below, so all of them share one key range from 0 to
   * num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_prodDcl;
  /**
   * Starts with num_local_attrs null slots; getNameOfLocalAttr reads names out of it by key.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Each child field may hold an unevaluated value until its getter forces it and stores the
   * result back.
   */
  private Object child_ns;
  private Object child_dispatch;
  private Object child_hasForward;

 
/**
 * Stores the children exactly as passed, without forcing them, so building a node never evaluates
 * its children.
 */
public PprodDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ns, final Object c_dispatch, final Object c_hasForward, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);

  this.child_ns = c_ns;
	this.child_dispatch = c_dispatch;
	this.child_hasForward = c_hasForward;
}


/**
 * Delegates with isUniqueInvocation set to false.
 */
public PprodDcl(final NOriginInfo origin, final Object c_ns, final Object c_dispatch, final Object c_hasForward, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
  this(origin, false, c_ns, c_dispatch, c_hasForward, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}

/**
 * Delegates with a null origin.
 */
public PprodDcl(final boolean isUniqueInvocation, final Object c_ns, final Object c_dispatch, final Object c_hasForward, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
  this(null, isUniqueInvocation, c_ns, c_dispatch, c_hasForward, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}

/**
 * Shortest form: null origin and a non-unique invocation, by chaining through the two constructors
 * above.
 */
public PprodDcl(final Object c_ns, final Object c_dispatch, final Object c_hasForward, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
  this(null, c_ns, c_dispatch, c_hasForward, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}

  /**
   * Forces the stored child through Util.demand and writes the result back, so later calls, and
   * getChildLazy, see the evaluated NamedSignature; a value of another type fails at the cast.
   */
  public final NNamedSignature getChild_ns() {
    final NNamedSignature undecorated = (NNamedSignature)Util.demand(child_ns);
    child_ns = undecorated;
    return undecorated;
  }

	/**
	 * Same force-and-cache pattern as getChild_ns, here for the Maybe of the dispatch signature.
	 */
	public final NMaybe getChild_dispatch() {
    final NMaybe undecorated = (NMaybe)Util.demand(child_dispatch);
    child_dispatch = undecorated;
    return undecorated;
  }

	/**
	 * Same force-and-cache pattern, giving the boxed flag; it feeds the hasForward attribute, not
	 * the hasForward() method.
	 */
	public final java.lang.Boolean getChild_hasForward() {
    final java.lang.Boolean undecorated = (java.lang.Boolean)Util.demand(child_hasForward);
    child_hasForward = undecorated;
    return undecorated;
  }

  /**
   * Builds a copy in which each non-null entry replaces the matching annotation and each null
   * entry keeps the current one; e.g. {null, loc} keeps sourceGrammar and swaps in loc. A null
   * array returns this node itself. The copy shares the unforced child values and is built with a
   * null origin and as non-unique.
   */
  public final PprodDcl updateAnnos(final Object[] annos) {
    assert !isUnique;
    if( annos == null ) return this;
    // Index 0 is sourceGrammar and index 1 is sourceLocation, the same order reify and
    // constructDirect use.
    assert (annos.length == 2);
    return new PprodDcl(this.child_ns, this.child_dispatch, this.child_hasForward, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Any index outside 0..2 gives null rather than throwing.
   */
  public String getNameOfChild(final int index){
    switch(index){
    case 0:
      return "ns";
    case 1:
      return "dispatch";
    case 2:
      return "hasForward";
    default:
      return null;
    }
  }

  /**
   * Every index, in range or not, gives false, so no child of this production is decorated as part
   * of it.
   */
  public boolean isChildDecorable(final int index){
    switch(index){
    case 0:
      return false;
    case 1:
      return false;
    case 2:
      return false;
    default:
      return false;
    }
  }

  /**
   * Forces the child through its getter; getChildLazy below returns the stored value without
   * forcing.
   */
  public Object getChild(final int index){
    switch(index){
    case 0:
      return this.getChild_ns();
    case 1:
      return this.getChild_dispatch();
    case 2:
      return this.getChild_hasForward();
    default:
      return null;
    }
  }

  /**
   * Returns whatever the field holds now, which is the forced value once a getter has run.
   */
  public Object getChildLazy(final int index){
    switch(index){
    case 0:
      return this.child_ns;
    case 1:
      return this.child_dispatch;
    case 2:
      return this.child_hasForward;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site, so this always gives null.
   */
  public Lazy getChildDecSite(final int index){
    switch(index){
    default:
      return null;
    }
  }

  /**
   * Must stay equal to childNames.length, the row count of childInheritedAttributes and the child
   * count reify checks.
   */
  public final int getNumberOfChildren(){
    return 3;
  }

  /**
   * Reads the shared static table by the ValueDclInfo attribute index; an index past num_syn_attrs
   * throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index){return synthesizedAttributes[index];}
  /**
   * Shared by all PprodDcl instances and sized for every synthesized attribute of ValueDclInfo;
   * slots stay null until initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NValueDclInfo.num_syn_attrs];

  public Lazy[] getLocalInheritedAttributes(final int key){return localInheritedAttributes[key];}
  /**
   * One row per local attribute; every row starts out null.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public Lazy[] getChildInheritedAttributes(final int key){return childInheritedAttributes[key];}
  /**
   * One row per child, matching getNumberOfChildren.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  /**
   * The node is its own undecorated form, so undecorating gives back the same object.
   */
  public Node evalUndecorate(final DecoratedNode context){return this;}

  /**
   * Always false whatever the hasForward child holds; that child describes the declared production
   * and is exposed only as an attribute.
   */
  public boolean hasForward(){return false;}
  /**
   * Reached only if a caller ignores hasForward() returning false, so it fails loudly instead of
   * returning a node.
   */
  public Node evalForward(final DecoratedNode context){
    throw new SilverInternalError("Production silver:compiler:definition:env:prodDcl erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes(){return forwardInheritedAttributes; }
  /**
   * Sized by ValueDclInfo's inherited attribute count.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NValueDclInfo.num_inh_attrs];
  public boolean getLocalIsForward(final int key){return localIsForward[key];}
  /**
   * Every entry starts false, one per local attribute key.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public boolean isLocalDecorable(final int key){
    return localDecorable[key];
  }
  /**
   * Every entry starts false, one per local attribute key.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public Lazy getLocal(final int key){
    return localAttributes[key];
  }
  /**
   * Holds the equation for each local attribute, looked up by key in getLocal.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public Lazy getLocalDecSite(final int key){
    return localDecSites[key];
  }
  /**
   * Holds the decoration site for each local, read back by key in getLocalDecSite.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public final int getNumberOfLocalAttrs(){
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index){
   return occurs_local[index];
  }

  public String getName(){
    return "silver:compiler:definition:env:prodDcl";
  }

  /**
   * The node's type has no parameters, so a fresh base type of ValueDclInfo is enough.
   */
  public final TypeRep getType(){
    return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
  }

  /**
   * Assigns equations for fullName, namedSignature, typeScheme, implementedSignature and
   * hasForward into the shared table; each entry's getSourceLocation gives the source span
   * reported for that equation.
   */
  static void initProductionAttributeDefinitions(){

    PprodDcl.synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // fullName = ns.fullName
        final OriginContext originCtx = context.originCtx;
        // Reads fullName straight off the ns child as stored, with no decoration step on this
        // side.
        return ((NNamedSignature)context.childAsIs(i_ns)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
      }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(134), Integer.valueOf(2), Integer.valueOf(134), Integer.valueOf(29), Integer.valueOf(4484), Integer.valueOf(4511));
          }
    };
    PprodDcl.synthesizedAttributes[Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // namedSignature = ns
        final OriginContext originCtx = context.originCtx;
        // Returns the ns child object itself, not a copy.
        return context.childAsIs(i_ns);
      }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(136), Integer.valueOf(2), Integer.valueOf(136), Integer.valueOf(26), Integer.valueOf(4517), Integer.valueOf(4541));
          }
    };
    PprodDcl.synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // typeScheme: a dispatch type when this production implements a dispatch signature, else ns.typeScheme
        final OriginContext originCtx = context.originCtx;
        // Each wrapping Thunk here is evaluated at once through .eval(), so the value is computed
        // when this equation runs; the inner thunks keep the signature lookups lazy until a branch
        // needs them.
        return new Thunk(new Thunk.Evaluable<NPolyType>() {
          public final NPolyType eval() {
            // The scrutinee is the dispatch child, a Maybe of NamedSignature.
            final Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() {
              public final NMaybe eval() {
                // match expression
                return (NMaybe)context.childAsIs(i_dispatch);
              }
            });
            return (NPolyType)new Thunk(new Thunk.Evaluable<NPolyType>() {
              public final NPolyType eval() {
                // Kept lazy so Perror is called only when no case below matches.
                final Thunk<NPolyType> matchFail = new Thunk(new Thunk.Evaluable<NPolyType>() {
                  public final NPolyType eval() {
                    return (NPolyType)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:env:DclInfo.sv:138:4\n")));
                  }
                });
                return new PatternLazy<NMaybe, NPolyType>() {
                  public final NPolyType eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                    NMaybe scrutineeNode = scrutineeIter;
                    if (scrutineeNode instanceof Pjust) {
                      // In the just case this pulls out the dispatch signature carried by Pjust.
                      final Thunk<NNamedSignature> pvDSig = new Thunk(new Thunk.Evaluable<NNamedSignature>() {
                        public final NNamedSignature eval() {
                          return (NNamedSignature)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                        }
                      });
                      return (NPolyType)new Thunk(new Thunk.Evaluable<NPolyType>() {
                        public final NPolyType eval() {
                          new Thunk(new Thunk.Evaluable<NPolyType>() {
                            public final NPolyType eval() {
                              return (NPolyType)matchFail.eval();
                            }
                          });
                          return (NPolyType)new Thunk(new Thunk.Evaluable<NPolyType>() {
                            public final NPolyType eval() {
                              // Alias of pvDSig used by every later lookup of the dispatch
                              // signature's inputs.
                              final Thunk<NNamedSignature> dSig = new Thunk(new Thunk.Evaluable<NNamedSignature>() {
                                public final NNamedSignature eval() {
                                  return (NNamedSignature)pvDSig.eval();
                                }
                              });
                              // Same arity: the dispatch type itself; otherwise a function over the extra inputs
                              return ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return ((NNamedSignature)context.childAsIs(i_ns)).synthesized(Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                                }
                              })}, null)).intValue() == ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return ((NNamedSignature)dSig.eval()).synthesized(Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                                }
                              })}, null)).intValue()
                                ? new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PdispatchType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, dSig))
                                : (NPolyType)(Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return ((NNamedSignature)context.childAsIs(i_ns)).synthesized(Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
                                    }
                                  })).booleanValue() ? PpolyType.factory : PconstraintType.factory.invokePartial(new int[]{1}, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return ((NNamedSignature)context.childAsIs(i_ns)).synthesized(Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
                                    }
                                  })})).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      // The first argument given to the chosen constructor is ns's
                                      // free type variables.
                                      return ((NNamedSignature)context.childAsIs(i_ns)).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
                                    }
                                  }), new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      // The type is a function type constructor applied through
                                      // appTypes to a list of argument types.
                                      return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.type.Init.global_appTypes.eval())).invoke(new OriginContext(context.getNode(), null), new Object[]{new PfunctionType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          // The function's arity is n - m; e.g. ns inputs [A, B,
                                          // C] and dispatch inputs [A, B] give 3 - 2 = 1.
                                          return ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return ((NNamedSignature)context.childAsIs(i_ns)).synthesized(Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                                            }
                                          })}, null)).intValue() - ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return ((NNamedSignature)dSig.eval()).synthesized(Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                                            }
                                          })}, null)).intValue();
                                        }
                                      }), ConsCell.nil), new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          // The argument list is ns's input types with the first m
                                          // dropped, followed by the dispatch type; for the
                                          // example above that is [C, dispatch type].
                                          return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              // Drops as many leading ns input types as dSig has
                                              // inputs, so only the extra inputs remain.
                                              return Pdrop.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                    public final Object eval() {
                                                      return ((NNamedSignature)dSig.eval()).synthesized(Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                                                    }
                                                  })}, null);
                                                }
                                              }), new Thunk(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return ((NNamedSignature)context.childAsIs(i_ns)).synthesized(Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_env_NamedSignature);
                                                }
                                              }));
                                            }
                                          }), new ConsCell(new PdispatchType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, dSig), ConsCell.nil)}, null);
                                        }
                                      })}, null);
                                    }
                                  })}, null);
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                    // With no dispatch signature, the result is ns's own typeScheme, taken through
                    // attrAccessCopy on a fresh origin context.
                    if (scrutineeNode instanceof Pnothing) {
                      return new OriginContext(context.getNode(), null).<NPolyType>attrAccessCopy((NPolyType)Util.uncheckedCast(((NNamedSignature)context.childAsIs(i_ns)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature)));
                    }
                    // Reached only if the scrutinee is neither Pjust nor Pnothing, and raises the
                    // pattern-match error.
                    return (NPolyType)matchFail.eval();
                  }
                }.eval(context, (NMaybe)matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(137), Integer.valueOf(2), Integer.valueOf(149), Integer.valueOf(8), Integer.valueOf(4544), Integer.valueOf(5054));
          }
    };
    PprodDcl.synthesizedAttributes[Init.silver_compiler_definition_env_implementedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // implementedSignature = dispatch
        final OriginContext originCtx = context.originCtx;
        // Exposes the dispatch child unchanged, so callers see nothing when the production
        // implements no dispatch signature.
        return context.childAsIs(i_dispatch);
      }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(150), Integer.valueOf(2), Integer.valueOf(150), Integer.valueOf(38), Integer.valueOf(5057), Integer.valueOf(5093));
          }
    };
    PprodDcl.synthesizedAttributes[Init.silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // hasForward = hasForward
        final OriginContext originCtx = context.originCtx;
        // Passes the child flag through as the attribute; unrelated to this node's own forwarding,
        // which hasForward() reports as false.
        return context.childAsIs(i_hasForward);
      }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(151), Integer.valueOf(2), Integer.valueOf(151), Integer.valueOf(30), Integer.valueOf(5096), Integer.valueOf(5124));
          }
    };

  }

  /**
   * One shared Prodleton per production, handed out by getProdleton for reflection and
   * reification.
   */
  public static final RTTIManager.Prodleton<PprodDcl> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PprodDcl> getProdleton() { return prodleton; }

  public static final class Prodleton extends RTTIManager.Prodleton<PprodDcl> {
    /**
     * Validates before building: the result type must unify with ValueDclInfo, there must be
     * exactly three child ASTs, and the annotation names must equal the expected list in order.
     * Each child and annotation is then reified against its expected type, and any failure is
     * rethrown tagged with the production and the child or annotation name.
     */
    public PprodDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final int ia_silver_compiler_definition_env_sourceGrammar = 0;
      final int ia_silver_compiler_definition_env_sourceLocation = 1;
      TypeRep givenType;
      boolean unifies;

      // Check for the correct result type
      givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
      unifies = TypeRep.unify(resultType, givenType);
      if (!unifies) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:prodDcl AST.");
      }

      if (childASTs.length != 3) {
          throw new SilverError("Production silver:compiler:definition:env:prodDcl expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // Check that we have correct annotation names
      String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
            // Arrays.equals compares by position, so the right names in another order, e.g.
            // sourceLocation before sourceGrammar, are rejected too.
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
              throw new SilverError("Production silver:compiler:definition:env:prodDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }

      // Declared outside the try blocks so each reified value is still in scope when the node is
      // built.
      Object reified_ns = null;
      Object reified_dispatch = null;
      Object reified_hasForward = null;
      Object a_silver_compiler_definition_env_sourceGrammar = null;
      Object a_silver_compiler_definition_env_sourceLocation = null;

      try {
        // These expected types mirror the child types listed in getTypeUnparse.
        reified_ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[i_ns]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:prodDcl", "ns", 3, i_ns, e);
      }

      try {
        reified_dispatch = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), childASTs[i_dispatch]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:prodDcl", "dispatch", 3, i_dispatch, e);
      }

      try {
        reified_hasForward = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[i_hasForward]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:prodDcl", "hasForward", 3, i_hasForward, e);
      }

      try {
        a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:prodDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }

      try {
        a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:prodDcl", "silver:compiler:definition:env:sourceLocation", e);
      }

        // Built through the five-argument constructor, so the result has a null origin and is not
        // unique.
        return new PprodDcl(reified_ns, reified_dispatch, reified_hasForward, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    /**
     * Reads children 0..2 and annotations 0..1 by position with no length check, so shorter arrays
     * throw ArrayIndexOutOfBoundsException and extra entries are ignored.
     */
    public PprodDcl constructDirect(final Object[] children, final Object[] annos){
      int counter = 0;
      final Object ns = children[counter]; counter++;
      final Object dispatch = children[counter]; counter++;
      final Object hasForward = children[counter]; counter++;

      counter = 0;
      final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter]; counter++;
      final Object a_silver_compiler_definition_env_sourceLocation = annos[counter]; counter++;

      return new PprodDcl(ns, dispatch, hasForward, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    public String getName() {
      return "silver:compiler:definition:env:prodDcl";
    }
    public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
      return NValueDclInfo.nonterminalton;
    }
    public String getTypeUnparse() {
      // Lists the result, then the three child types, then after the semicolon the two annotations
      // with their types.
      return "(silver:compiler:definition:env:ValueDclInfo ::= silver:compiler:definition:env:NamedSignature silver:core:Maybe<silver:compiler:definition:env:NamedSignature> Boolean; sourceGrammar::String sourceLocation::silver:core:Location)";
    }
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 2;
    }
    /**
     * occurs_inh is not declared in this class, so this reads the static array inherited from a
     * supertype.
     */
    public String[] getOccursInh() {
      return PprodDcl.occurs_inh;
    }
    public String[] getChildNames() {
    return childNames;
    }
    public String[] getChildTypes() {
    return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PprodDcl.childInheritedAttributes;
    }
  }

/**
 * Only the first entry, for ns, holds a type name; the other two are null.
 */
public static final String[] childTypes = {"silver:compiler:definition:env:NamedSignature", null, null};

  public static final NodeFactory<NValueDclInfo> factory = new Factory();

  /**
   * Builds nodes from positional arrays in the same order as getType, always with isUnique false.
   */
  public static final class Factory extends NodeFactory<NValueDclInfo> {
    public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations){
      return new PprodDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]);
    }
    public final AppTypeRep getType(){
      // Starts from a three-child function type with the two annotation names, then applies the
      // three child types, the two annotation types and finally the result type, one AppTypeRep
      // per step.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:definition:env:NamedSignature"))), new BaseTypeRep("Boolean")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
    }
    public final String toString(){
      return "silver:compiler:definition:env:prodDcl";
    }
  }

  /**
   * One entry per child, each -1; the local array has num_local_attrs entries, all 0.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

}
