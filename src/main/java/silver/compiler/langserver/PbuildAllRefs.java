/*
 * Builds a map from reference ids to the source places linked to each referenced item, working
 * over a list of decorated root specs. The static invoke decorates a PbuildAllRefs node that holds
 * the accessor function and the spec list. It then passes a lazily built list of (id, (path,
 * location)) pairs to directBuildTree. For each spec, the accessor yields (location, item) pairs.
 * Each pair adds one entry for the location where the item is accessed, plus one entry per grammar
 * name that grammarMap returns for the item's grammar. Factory captures the three constructor
 * values so the function can be applied to its two children later.
 */
package silver.compiler.langserver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import java.util.TreeMap;

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.AsourceLocation;
import silver.compiler.definition.env.PdirectBuildTree;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NLocation;
import silver.core.NPair;
import silver.core.PflatMap;
import silver.core.Ppair;
import silver.util.treemap.Plookup;

/**
 * Function node with two children, the accessor and rs; decorate turns it into the context that
 * the thunks in invoke read.
 */
public final class PbuildAllRefs extends FunctionNode {

  /**
   * Child indexes that invoke passes to childAsIs and childAsIsLazy to fetch the accessor and the
   * spec list.
   */
  public static final int i_accessor = 0;
  public static final int i_rs = 1;
  /**
   * Local attribute count taken from Init; it sizes every per-local array below, and getLocal,
   * getNameOfLocalAttr and the other local getters index into them by key.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_langserver_buildAllRefs;
  public final static String[] occurs_local = new String [num_local_attrs];
  public final static Lazy[][] childInheritedAttributes = new Lazy[2][];
  public final static boolean[] localDecorable = new boolean [num_local_attrs];
  public final static Lazy[] localAttributes = new Lazy [num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy [num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
  /**
   * One entry per child, matching the two rows of childInheritedAttributes.
   */
  public final static int[] childInhContextTypeVars = new int[] { -1, -1 };
  public final static int[] localInhContextTypeVars = new int[PbuildAllRefs.num_local_attrs];
  /**
   * Holds either an unforced thunk or the value once getChild_accessor has forced it; getChildLazy
   * returns whichever is there.
   */
  private Object childAccessor;
  private Object childRs;
  /**
   * Values given at construction; the fullName int is the one read back through context.getNode()
   * and passed to makeRefId when each key is built.
   */
  public final Object d_silver_compiler_definition_env_sourceGrammar_a0;
  public final Object d_silver_compiler_definition_env_sourceLocation_a0;
  public final int d_silver_compiler_definition_env_fullName_a0;


  public PbuildAllRefs(final Object __sourceGrammar, final Object __sourceLocation, final int __fullName, final Object c_accessor, final Object c_rs) {
    super();
    this.childAccessor = c_accessor;
    this.childRs = c_rs;
    this.d_silver_compiler_definition_env_sourceGrammar_a0 = __sourceGrammar;
    this.d_silver_compiler_definition_env_sourceLocation_a0 = __sourceLocation;
    this.d_silver_compiler_definition_env_fullName_a0 = __fullName;
  }

  public final NodeFactory<ConsCell> getChild_accessor() {
    // Util.demand forces the stored child, and writing the result back into the field means later
    // calls skip the evaluation.
    NodeFactory<ConsCell> result = (NodeFactory<ConsCell>)Util.demand(childAccessor);
    childAccessor = result;
    return result;
  }

  public final ConsCell getChild_rs() {
    // Same demand-and-cache step as the accessor getter; callers get the spec list as a ConsCell.
    ConsCell result = (ConsCell)Util.demand(childRs);
    childRs = result;
    return result;
  }



  public  boolean isChildDecorable(final int index) {
    switch (index) {
      // Neither child is decorable here, and any other index also answers false.
      case 0: return false;
      case 1: return false;
      default: return false;
    }
  }

  public  Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_accessor();
      case 1: return this.getChild_rs();
      // Indexes other than 0 and 1 give null rather than throwing.
      default: return null;
    }
  }

  public  Object getChildLazy(final int index) {
    switch (index) {
      // Returns the field as stored, so the caller may receive a thunk, unlike getChild, which
      // forces it.
      case 0: return childAccessor;
      case 1: return childRs;
      default: return null;
    }
  }

  public  Lazy getChildDecSite(final int index) {
    switch (index) {
      // Every index, valid or not, has no decoration site.
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PbuildAllRefs.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return PbuildAllRefs.childInheritedAttributes[key];
  }

  public  boolean isLocalDecorable(final int key) {
    return PbuildAllRefs.localDecorable[key];
  }


  public  Lazy getLocal(final int key) {
    return PbuildAllRefs.localAttributes[key];
  }


  public  Lazy getLocalDecSite(final int key) {
    return PbuildAllRefs.localDecSites[key];
  }





  public final int getNumberOfLocalAttrs() {
    return PbuildAllRefs.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PbuildAllRefs.occurs_local[index];
  }

  public  String getName() {
    return "silver:compiler:langserver:buildAllRefs";
  }

  // Collects, over every root spec, each accessed (location, source) pair into a tree keyed by reference id.
  @SuppressWarnings("unchecked")
  public static TreeMap<Object,ConsCell> invoke(final OriginContext originCtx, final Object __sourceGrammar, final Object __sourceLocation, final int __fullName, final Object c_accessor, final Object c_rs) {
    // Any Throwable raised while building the tree is caught below and rethrown as a
    // TraceException carrying this function's name.
    try {
      // Decorating first gives the thunks a context from which to read the children, the fullName
      // value and the grammarMap local.
      final DecoratedNode context = new PbuildAllRefs(__sourceGrammar, __sourceLocation, __fullName, c_accessor, c_rs).decorate(originCtx);

      // The list handed to directBuildTree is wrapped in a Thunk, so the flatMap below runs only
      // when directBuildTree demands it.
      return PdirectBuildTree.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

        public final Object eval() {
          // Outer flatMap over the spec list; the list-based Monoid concatenates the per-spec
          // lists into one.
          return Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {

            public final ConsCell invoke(final OriginContext originCtx, final Object[] specArgs, final Object[] specNamedArgs) {
              // Inner flatMap over the (location, item) pairs that the accessor returns for the
              // current spec.
              return (ConsCell)Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {

                public final ConsCell invoke(final OriginContext originCtx, final Object[] pairArgs, final Object[] pairNamedArgs) {
                  // Appends a one-element list, holding the access-site entry, to the mapped list
                  // of definition-site entries. Example: one spec with grammarSource "g/", pair (L
                  // with filename "A.sv", X), lookup giving ["h/"] and X's sourceLocation filename
                  // "B.sv" yields ("g/A.sv", L) and ("h/B.sv", X's location), both keyed by
                  // makeRefId of X.
                  return (ConsCell)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {

                    public final Object eval() {
                      // The key comes from the item (the pair's second part), not the location, so
                      // the use entry and the definition entries of one item get the same id.
                      return PmakeRefId.invoke(originCtx, null, null, ((PbuildAllRefs)context.getNode()).d_silver_compiler_definition_env_fullName_a0, new Thunk(new Thunk.Evaluable<Object>() {

                        public final Object eval() {
                          return ((Asnd)Util.demandIndex(pairArgs, 0)).getAnno_silver_core_snd();
                        }
                      }));
                    }
                  }), new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {

                    public final Object eval() {
                      // The path string is the spec's grammarSource followed by the filename of
                      // the location where the item is accessed.
                      return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {

                        public final Object eval() {
                          return ((DecoratedNode)Util.demandIndex(specArgs, 0)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec);
                        }
                      }), new Thunk(new Thunk.Evaluable<Object>() {

                        public final Object eval() {
                          return ((NLocation)Util.uncheckedCast(((Afst)Util.demandIndex(pairArgs, 0)).getAnno_silver_core_fst())).synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location);
                        }
                      })}, null);
                    }
                  }), new Thunk(new Thunk.Evaluable<Object>() {

                    public final Object eval() {
                      // Stores the access location itself beside the path.
                      return Util.uncheckedCast(((Afst)Util.demandIndex(pairArgs, 0)).getAnno_silver_core_fst());
                    }
                  }))), ConsCell.nil), new Thunk(new Thunk.Evaluable<Object>() {

                    public final Object eval() {
                      // Maps each grammar name found for the item's grammar to a definition-site
                      // entry; an empty lookup result adds nothing, leaving only the access-site
                      // entry.
                      return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new NodeFactory<NPair>() {

                        public final NPair invoke(final OriginContext originCtx, final Object[] nameArgs, final Object[] nameNamedArgs) {
                          return new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {

                            public final Object eval() {
                              // Same key construction as the access-site entry, so both kinds of
                              // entry for one item fall under one id in the built tree.
                              return PmakeRefId.invoke(originCtx, null, null, ((PbuildAllRefs)context.getNode()).d_silver_compiler_definition_env_fullName_a0, new Thunk(new Thunk.Evaluable<Object>() {

                                public final Object eval() {
                                  return ((Asnd)Util.demandIndex(pairArgs, 0)).getAnno_silver_core_snd();
                                }
                              }));
                            }
                          }), new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {

                            public final Object eval() {
                              // The path string here is the looked-up name followed by the
                              // filename of the item's own sourceLocation.
                              return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {

                                public final Object eval() {
                                  return Util.demandIndex(nameArgs, 0);
                                }
                              }), new Thunk(new Thunk.Evaluable<Object>() {

                                public final Object eval() {
                                  return ((AsourceLocation)((Asnd)Util.demandIndex(pairArgs, 0)).getAnno_silver_core_snd()).getAnno_silver_compiler_definition_env_sourceLocation().synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location);
                                }
                              })}, null);
                            }
                          }), new Thunk(new Thunk.Evaluable<Object>() {

                            public final Object eval() {
                              // Stores the item's sourceLocation, so this entry points at where
                              // the item is defined rather than at where it is accessed.
                              return ((AsourceLocation)((Asnd)Util.demandIndex(pairArgs, 0)).getAnno_silver_core_snd()).getAnno_silver_compiler_definition_env_sourceLocation();
                            }
                          })));
                        }

                        public final TypeRep getType() {
                          // Declared type of this lambda: String to Pair String (Pair String
                          // Location).
                          return new AppTypeRep(((TypeRep)new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location"))));
                        }

                        public final String toString() {
                          // Names the lambda by its source position for diagnostics.
                          return "lambda at silver:compiler:langserver:ReferenceLocations.sv:290:11";
                        }
                      }, new Thunk(new Thunk.Evaluable<Object>() {

                        public final Object eval() {
                          // Looks up the item's sourceGrammar in the grammarMap local, read lazily
                          // from the decorated context; the result is a list, which the map above
                          // walks.
                          return Plookup.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

                            public final Object eval() {
                              return ((AsourceGrammar)((Asnd)Util.demandIndex(pairArgs, 0)).getAnno_silver_core_snd()).getAnno_silver_compiler_definition_env_sourceGrammar();
                            }
                          }), context.localAsIsLazy(Init.silver_compiler_langserver_ReferenceLocations_sv_283_8_grammarMap__ON__silver_compiler_langserver_buildAllRefs));
                        }
                      })}, null);
                    }
                  })}, null);
                }

                public final TypeRep getType() {
                  new VarTypeRep();
                  return new AppTypeRep(((TypeRep)new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("b70849")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")))));
                }

                public final String toString() {
                  return "lambda at silver:compiler:langserver:ReferenceLocations.sv:287:13";
                }
              }, new Thunk(new Thunk.Evaluable<Object>() {

                public final Object eval() {
                  // Applies the accessor to the current spec; the argument is wrapped in a Thunk,
                  // so the spec is forced only if the accessor needs it.
                  return ((NodeFactory)context.childAsIs(PbuildAllRefs.i_accessor)).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {

                    public final Object eval() {
                      return Util.demandIndex(specArgs, 0);
                    }
                  })}, null);
                }
              })));
            }

            public final TypeRep getType() {
              // Declared type of the outer lambda: Decorated RootSpec to a list of Pair String
              // (Pair String Location).
              return new AppTypeRep(((TypeRep)new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")))));
            }

            public final String toString() {
              return "lambda at silver:compiler:langserver:ReferenceLocations.sv:286:33";
            }
          }, context.childAsIsLazy(PbuildAllRefs.i_rs)));
        }
      }));
    } catch (Throwable t) {
      // Wrapping with the function name shows where in the evaluation the failure occurred.
      throw new TraceException("Error while evaluating function silver:compiler:langserver:buildAllRefs", t);
    }
  }

  public static final NodeFactory<TreeMap<Object,ConsCell>> getFactory(final Object __sourceGrammar, final Object __sourceLocation, final int __fullName) {
    // Returns a new Factory each time; the three values are fixed in it, and the two children are
    // supplied later at invoke.
    return new Factory(__sourceGrammar, __sourceLocation, __fullName);
  }

  /**
   * Lets buildAllRefs be passed as a function value, with the three constructor values captured
   * ahead of the children.
   */
  public static final class Factory extends NodeFactory<TreeMap<Object,ConsCell>> {

    public final Object d_silver_compiler_definition_env_sourceGrammar_a0;
    public final Object d_silver_compiler_definition_env_sourceLocation_a0;
    public final int d_silver_compiler_definition_env_fullName_a0;


    public Factory(final Object __sourceGrammar, final Object __sourceLocation, final int __fullName) {
      super();
      this.d_silver_compiler_definition_env_sourceGrammar_a0 = __sourceGrammar;
      this.d_silver_compiler_definition_env_sourceLocation_a0 = __sourceLocation;
      this.d_silver_compiler_definition_env_fullName_a0 = __fullName;
    }

    public final TreeMap<Object,ConsCell> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] becomes the accessor and children[1] the spec list; the named-argument array
      // is ignored.
      return PbuildAllRefs.invoke(originCtx, d_silver_compiler_definition_env_sourceGrammar_a0, d_silver_compiler_definition_env_sourceLocation_a0, d_silver_compiler_definition_env_fullName_a0, children[0], children[1]);
    }

    public final AppTypeRep getType() {
      final VarTypeRep freshTypeVar = new VarTypeRep();
      // Two-argument function type: an accessor from Decorated RootSpec to a list of Pair Location
      // with a fresh type variable, then a list of Decorated RootSpec, giving a Map from String to
      // Pair String Location.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), freshTypeVar)))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location"))));
    }

    public final String toString() {
      // Same name that getName reports on the node.
      return "silver:compiler:langserver:buildAllRefs";
    }
  }
}
