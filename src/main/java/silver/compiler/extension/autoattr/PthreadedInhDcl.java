/*
 * Represents the declaration record of a threaded inherited attribute. Each record has six
 * children (inh, syn, bound, ty, o and rev) and two annotations (sourceGrammar and
 * sourceLocation). Constructors, the Factory and the Prodleton all store children as possibly
 * unevaluated values, and the getters force and cache them on first use.
 * initProductionAttributeDefinitions fills a static table of synthesized-attribute equations
 * shared by every instance. A DecoratedNode evaluates those equations on demand, and most of them
 * branch on whether o holds an operation. The Prodleton rebuilds instances from reflected ASTs,
 * after checking the result type, the child count and the annotation names.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DispatchNodeFactory;
import common.Lazy;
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

import java.util.Arrays;

import silver.compiler.definition.core.PinhDecoratedAccessHandler;
import silver.compiler.definition.core.PinhUndecoratedAccessErrorHandler;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.core.Isilver_core_Eq_a0;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * Every instance shares the static tables declared below, so two declarations differ only in their
 * stored child and annotation values, never in their equations.
 */
public final class PthreadedInhDcl extends NAttributeDclInfo 
           {
  /**
   * These index constants fix the child order that getChild, getChildLazy, isChildDecorable,
   * reify, constructDirect and Factory.invoke all rely on. Reordering the children means changing
   * every one of those places together.
   */
  public final static int i_inh = 0;

  public final static int i_syn = 1;

  public final static int i_bound = 2;

  public final static int i_ty = 3;

  public final static int i_o = 4;

  public final static int i_rev = 5;

  /**
   * This array is parallel to the index constants: childNames[i] names child i for reflection, and
   * the names match the variables used in reify.
   */
  public static final String[] childNames = {
    "inh", "syn", "bound", "ty", "o", 
    "rev"};

  /**
   * Only index 3 names a nonterminal type. The null entries are the String, list, Maybe and
   * Boolean children, and none of those is decorated by this production.
   */
  public static final String[] childTypes = {
    null, null, null, "silver:compiler:definition:type:Type", null, 
    null};

  // Initialize local attribute sites for this production.
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_threadedInhDcl;
  /**
   * The size comes from a count held in Init, and every local-attribute table below uses the same
   * size. No local equation is set in this class, so these entries keep Java defaults: null, false
   * or 0.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * The table is indexed by the AttributeDclInfo synthesized-attribute constants in the Init
   * classes. Any slot that initProductionAttributeDefinitions does not assign stays null, and
   * getSynthesized returns that null as is.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];
  
  /**
   * There is one row per child, six rows in all. Only row 3 is allocated, in the static block, so
   * the rows for the five non-decorable children stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * localAttributes, localDecSites and localInheritedAttributes are only read, through getLocal,
   * getLocalDecSite and getLocalInheritedAttributes. Nothing in this class assigns their entries.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * This array is sized to every inherited attribute of AttributeDclInfo. hasForward is false, so
   * the array is only handed out by getForwardInheritedAttributes and is never filled here.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttributeDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Each of the six children has -1, meaning that none of them carries an inherited-context type
   * variable.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The prodleton serves reflection through reify and constructDirect. The factory below builds
   * nodes from argument arrays, and both are created exactly once in the static block.
   */
  public static final RTTIManager.Prodleton<PthreadedInhDcl> prodleton;
  
  public static final common.NodeFactory<NAttributeDclInfo> factory;
  
  static {
    // Child 3 (ty, of type Type) is the only decorable child, so its row needs one slot per
    // inherited attribute of Type. The slots stay empty here, so this production supplies no
    // inherited equations when ty is decorated.
    childInheritedAttributes[3] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
    prodleton = new Prodleton();
    factory = new Factory();
  }

  /**
   * The superclass receives the uniqueness flag and both annotations. The six children are stored
   * raw, possibly as thunks, and are forced only when a getter runs.
   */
  public PthreadedInhDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_inh, final Object a_syn, final Object a_bound, final Object a_ty, final Object a_o, final Object a_rev, final Object _sup_silver_compiler_definition_env_sourceGrammar, final Object _sup_silver_compiler_definition_env_sourceLocation){
    super(isUniqueInvocation, _sup_silver_compiler_definition_env_sourceGrammar, _sup_silver_compiler_definition_env_sourceLocation);
    this.child_inh = a_inh;
    this.child_syn = a_syn;
    this.child_bound = a_bound;
    this.child_ty = a_ty;
    this.child_o = a_o;
    this.child_rev = a_rev;
  }

  public PthreadedInhDcl(final NOriginInfo origin, final Object a_inh, final Object a_syn, final Object a_bound, final Object a_ty, final Object a_o, final Object a_rev, final Object _sup_silver_compiler_definition_env_sourceGrammar, final Object _sup_silver_compiler_definition_env_sourceLocation){
    // Defaults isUniqueInvocation to false.
    this(origin, false, a_inh, a_syn, a_bound, a_ty, a_o, a_rev, _sup_silver_compiler_definition_env_sourceGrammar, _sup_silver_compiler_definition_env_sourceLocation);
  }

  public PthreadedInhDcl(final boolean isUniqueInvocation, final Object a_inh, final Object a_syn, final Object a_bound, final Object a_ty, final Object a_o, final Object a_rev, final Object _sup_silver_compiler_definition_env_sourceGrammar, final Object _sup_silver_compiler_definition_env_sourceLocation){
    // Supplies a null origin.
    this(null, isUniqueInvocation, a_inh, a_syn, a_bound, a_ty, a_o, a_rev, _sup_silver_compiler_definition_env_sourceGrammar, _sup_silver_compiler_definition_env_sourceLocation);
  }

  public PthreadedInhDcl(final Object a_inh, final Object a_syn, final Object a_bound, final Object a_ty, final Object a_o, final Object a_rev, final Object _sup_silver_compiler_definition_env_sourceGrammar, final Object _sup_silver_compiler_definition_env_sourceLocation){
    // Applies both defaults, a null origin and isUniqueInvocation false. evalUndecorate, reify,
    // constructDirect and Factory.invoke all build through this constructor.
    this(null, a_inh, a_syn, a_bound, a_ty, a_o, a_rev, _sup_silver_compiler_definition_env_sourceGrammar, _sup_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * As the declarations of plain threaded attributes build it: they have no collection operation.
   */
  public PthreadedInhDcl(final Object inh, final Object syn, final Object bound, final Object ty, final Object rev, final Object sourceGrammar, final Object sourceLocation) {
  	// Passing Nothing as o makes isCollection false, so every dispatcher below picks its
  	// non-collection branch. For example, attrDefDispatcher yields PinheritedAttributeDef.factory
  	// and attrBaseDefDispatcher yields the non-collection error factory.
  	this(inh, syn, bound, ty, new silver.core.Pnothing(false), rev, sourceGrammar, sourceLocation);
  }


  private Object child_inh;
  public final common.StringCatter getChild_inh() {
    // All six getters force the same way. Util.demand evaluates a thunk or passes a plain value
    // through, and the cast throws ClassCastException if the stored value has another type.
    common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_inh);
    // The forced value overwrites the field, so later calls skip evaluation. After this,
    // getChildLazy returns the forced value rather than the original thunk.
    this.child_inh = result;
    return result;
  }
  private Object child_syn;
  public final common.StringCatter getChild_syn() {
    common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_syn);
    this.child_syn = result;
    return result;
  }
  private Object child_bound;
  public final common.ConsCell getChild_bound() {
    common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_bound);
    this.child_bound = result;
    return result;
  }
  private Object child_ty;
  public final silver.compiler.definition.type.NType getChild_ty() {
    silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_ty);
    this.child_ty = result;
    return result;
  }
  private Object child_o;
  public final silver.core.NMaybe getChild_o() {
    silver.core.NMaybe result = (silver.core.NMaybe) common.Util.demand(this.child_o);
    this.child_o = result;
    return result;
  }
  private Object child_rev;
  public final Boolean getChild_rev() {
    Boolean result = (Boolean) common.Util.demand(this.child_rev);
    this.child_rev = result;
    return result;
  }

  /**
   * The answers mirror childTypes: only index 3 (ty) is decorable. An index outside 0..5 is
   * answered false rather than rejected.
   */
  public boolean isChildDecorable(int i) {
    switch(i) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      case 3: return true;
      case 4: return false;
      case 5: return false;
      default: return false;
    }
  }

  public Object getChild(final int i) {
    // Each child is forced through its caching getter. An unknown index returns null instead of
    // throwing.
    switch(i) {
      case 0: return getChild_inh();
      case 1: return getChild_syn();
      case 2: return getChild_bound();
      case 3: return getChild_ty();
      case 4: return getChild_o();
      case 5: return getChild_rev();
      default: return null;
    }
  }

  public Object getChildLazy(final int i) {
    // Returns the field without forcing it, so the result is a thunk or an already forced value,
    // depending on whether the getter has run.
    switch(i) {
      case 0: return this.child_inh;
      case 1: return this.child_syn;
      case 2: return this.child_bound;
      case 3: return this.child_ty;
      case 4: return this.child_o;
      case 5: return this.child_rev;
      default: return null;
    }
  }
  
  public Lazy getChildDecSite(int child_index) {
    // No child has a decoration site, so every index yields null.
    switch(child_index){
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    // The count is fixed at six, matching childNames, getChildCount and the argument layout that
    // Factory.invoke uses.
    return 6;
  }

  public Lazy getSynthesized(final int index) {
    // This is a plain lookup in the shared table. An index with no installed equation yields null,
    // and an index outside the table throws ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int localKey) {
    // The rows of localInheritedAttributes are never allocated here, so any valid key returns
    // null.
    return localInheritedAttributes[localKey];
  }
  
  public Lazy[] getChildInheritedAttributes(final int childKey) {
    // Only key 3 has an allocated row, so any other valid key returns null.
    return childInheritedAttributes[childKey];
  }
  
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds the undecorated term. ty is taken from the context's undecorated child 3, so any
    // decoration on it is dropped, while the other children and both annotations are reused
    // exactly as stored. The eight-argument constructor gives the copy a null origin and
    // isUniqueInvocation false.
    return new PthreadedInhDcl(this.child_inh, this.child_syn, this.child_bound, context.childUndecoratedLazy(3), this.child_o, this.child_rev, this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
  }

  public boolean hasForward() {
    // This production never forwards. The pattern match in isEqual therefore stops at a node of
    // this class instead of following a forward.
    return false;
  }

  public common.Node evalForward(final common.DecoratedNode context) {
    // Throws unconditionally, because hasForward reports that no forward exists.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:threadedInhDcl erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }
  
  public boolean isLocalDecorable(final int localKey) {
    return localDecorable[localKey];
  }
  
  public Lazy getLocal(final int localKey) {
    // The local getters index tables that keep their default entries. A key at or beyond
    // num_local_attrs throws ArrayIndexOutOfBoundsException.
    return localAttributes[localKey];
  }
  
  public Lazy getLocalDecSite(final int localKey) {
    return localDecSites[localKey];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int localKey) {
    return occurs_local[localKey];
  }

  public final String getName() {
    // The same full production name also serves as compareKey, as the Prodleton name and as the
    // Factory string form.
    return "silver:compiler:extension:autoattr:threadedInhDcl";
  }
  
  
  public final TypeRep getType() {
    // Reports the nonterminal type only. The full function type of the production is built in
    // Factory.getType.
    return new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
  }

  /**
   * Installs one Lazy per synthesized attribute into the static table. Each Lazy reads children
   * through the DecoratedNode passed to eval, using childAsIs, childDecorated or their lazy forms,
   * so nothing is computed until an attribute is demanded. Before this method runs, every slot is
   * null. Calling it again replaces the slots with new, equivalent objects.
   */
  static void initProductionAttributeDefinitions(){ 
    
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          // fullName is the inh child exactly as stored: child 0 is cast to StringCatter with no
          // prefix or lookup added.
          return (common.StringCatter)(context.childAsIs(0));
      }
      // Each getSourceLocation in this method builds a new Ploc from constants and never reads the
      // node.
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
            Integer.valueOf(172), Integer.valueOf(17), Integer.valueOf(172), Integer.valueOf(20),
            Integer.valueOf(6103), Integer.valueOf(6106));
      }
    };
    
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          // compareKey is the same constant for every declaration of this production, so telling
          // two of them apart is left to isEqual.
          return new common.StringCatter("silver:compiler:extension:autoattr:threadedInhDcl");
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
            Integer.valueOf(173), Integer.valueOf(2), Integer.valueOf(173), Integer.valueOf(23),
            Integer.valueOf(6110), Integer.valueOf(6131));
      }
    };
    
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      // isEqual compares this declaration with the one supplied as the inherited attribute
      // compareTo. Each nested Thunk is built and evaluated at once, so the net effect is a single
      // pattern match over the compareTo node.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            public final Boolean eval() {
              final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new Thunk.Evaluable<common.DecoratedNode>() {
                @Override
                public final common.DecoratedNode eval() {
                  // compareTo must hold a DecoratedNode, because the value is cast to one before
                  // matching.
                  return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
                }
              });
          return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            public final Boolean eval() {
              // matchFail1 is the result used when no node on the scrutinee's forward chain is a
              // threadedInhDcl. It builds an error thunk but never evaluates it, and returns
              // false.
              final common.Thunk<Boolean> matchFail1 = new common.Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                @Override
                public final Boolean eval() {
                  return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                    public final Boolean eval() {
                      new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                        public final Boolean eval() {
                          return (Boolean)(Util.<Boolean>uncheckedCast(
                                   (Object)(Perror.invoke((new OriginContext((context.getNode()), null)), 
                                            (new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:175:4\n")))))); //fail silver:compiler:extension:autoattr:DclInfo.sv:175:4
                        }
                      });
                      return false;
                    }
                  })).eval();
                }
              });
              // The PatternLazy loop tests the scrutinee and then each successive forward. It ends
              // either at a node of this class or at a node that cannot forward.
              return new PatternLazy<common.DecoratedNode, Boolean>() {
                public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  while (true) {
                    common.DecoratedNode scrutinee = scrutineeIter;
                    final common.Node scrutineeNode = scrutinee.getNode();
                    // The test is a Java class check, so other productions match only through
                    // their forward chain.
                    if (scrutineeNode instanceof silver.compiler.extension.autoattr.PthreadedInhDcl) {
                      // Each child of the other declaration gets its own thunk and is read only if
                      // the comparison reaches it. scrutBound2, scrutTy2 and scrutO2 are never
                      // evaluated in this branch.
                      final common.Thunk<common.StringCatter> scrutInh2 = new common.Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() {
                        @Override
                  	public final common.StringCatter eval() {
                            return (common.StringCatter)(scrutinee.childAsIs(0));
                  	}
                      });
                      final common.Thunk<common.StringCatter> scrutSyn2 = new common.Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() {
                        @Override
                  	public final common.StringCatter eval() {
                            return (common.StringCatter)(scrutinee.childAsIs(1));
                  	}
                      });
                      final common.Thunk<common.ConsCell> scrutBound2 = new common.Thunk<common.ConsCell>(new Thunk.Evaluable<common.ConsCell>() {
                        @Override
                  	public final common.ConsCell eval() {
                            return (common.ConsCell)(scrutinee.childAsIs(2));
                  	}
                      });
                      final common.Thunk<common.DecoratedNode> scrutTy2 = new common.Thunk<common.DecoratedNode>(new Thunk.Evaluable<common.DecoratedNode>() {
                        @Override
                  	public final common.DecoratedNode eval() {
                            return scrutinee.childDecorated(3);
                  	}
                      });
                      final common.Thunk<silver.core.NMaybe> scrutO2 = new common.Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() {
                        @Override
                  	public final silver.core.NMaybe eval() {
                            return (silver.core.NMaybe)(scrutinee.childAsIs(4));
                  	}
                      });
                      final common.Thunk<Boolean> scrutRev2 = new common.Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                        @Override
                  	public final Boolean eval() {
                            return (Boolean)(scrutinee.childAsIs(5));
                  	}
                      });
                      return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                        public final Boolean eval() {
                          // matchFail2 through matchFail6 each delegate to the previous one and so
                          // end at matchFail1. None of them is evaluated on the path that returns
                          // the comparison.
                          final common.Thunk<Boolean> matchFail2 = new common.Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                            @Override
                      	  public final Boolean eval() {
                            return (Boolean)(matchFail1.eval());
                      	  }
                          });
                          return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              final common.Thunk<Boolean> matchFail3 = new common.Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                @Override
                          	    public final Boolean eval() {
                                return (Boolean)(matchFail2.eval());
                          	    }
                              });
                              return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() {
                                  final common.Thunk<Boolean> matchFail4 = new common.Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                    @Override
                              	    public final Boolean eval() {
                                    return (Boolean)(matchFail3.eval());
                              	    }
                                  });
                                  return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                    public final Boolean eval() {
                                      final common.Thunk<Boolean> matchFail5 = new common.Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                        @Override
                                  	    public final Boolean eval() {
                                        return (Boolean)(matchFail4.eval());
                                  	    }
                                      });
                                      return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                        public final Boolean eval() {
                                          final common.Thunk<Boolean> matchFail6 = new common.Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                            @Override
                                      	    public final Boolean eval() {
                                            return (Boolean)(matchFail5.eval());
                                      	    }
                                          });
                                          return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                            public final Boolean eval() {
                                              new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                public final Boolean eval() {
                                                  return (Boolean)(matchFail6.eval());
                                                }
                                              });
                                              // rev2, syn2 and inh2 forward to the scrutinee's
                                              // child thunks, so the final expression reads the
                                              // other declaration's values lazily.
                                              final common.Thunk<Boolean> rev2 = new common.Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                @Override
                                          	public final Boolean eval() {
                                                return (Boolean)(scrutRev2.eval());
                                          	}
                                              });
                                              return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                public final Boolean eval() {
                                                  final common.Thunk<common.StringCatter> syn2 = new common.Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() {
                                                    @Override
                                              	  public final common.StringCatter eval() {
                                                        return (common.StringCatter)(scrutSyn2.eval());
                                              	  }
                                                  });
                                                  return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                    public final Boolean eval() {
                                                      final common.Thunk<common.StringCatter> inh2 = new common.Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() {
                                                        @Override
                                                  	  public final common.StringCatter eval() {
                                                            return (common.StringCatter)(scrutInh2.eval());
                                                  	  }
                                                      });
                                                          // The result is a short-circuit conjunction in this
                                                          // order: inh strings equal, syn strings equal, type
                                                          // schemes equal under the PolyType Eq instance, and
                                                          // rev flags equal. The o child takes no part.
                                                          // Example: inh "a", syn "b" compared with inh "a",
                                                          // syn "c" stops at the second test and returns
                                                          // false, evaluating neither type scheme.
                                                          return 
                                                            (((common.StringCatter)(context.childAsIs(0))).toString()
                                                             .equals(((common.StringCatter)(inh2.eval())).toString())) &&
                                                            (((common.StringCatter)(context.childAsIs(1))).toString()
                                                             .equals(((common.StringCatter)(syn2.eval())).toString())) &&
                                                            (((Boolean)(((NodeFactory)(Util.uncheckedCast(
                                                                              (Object)(((Isilver_core_Eq_a0)(new silver.core.Isilver_core_Eq_a0(
                                                                                                      silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_PolyType, 
                                                                                                      silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_PolyType))).getMember_eq())))))
                                                               .invoke((new OriginContext((context.getNode()), null)), 
                                                                       new Object [] {(context.contextSynthesizedLazy(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo)), 
                                                                                      new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                        // The other side's typeScheme is read through
                                                                                        // compareTo and copied with attrAccessCopy. The Eq
                                                                                        // member receives both schemes lazily, so neither is
                                                                                        // computed unless both string tests pass.
                                                                                        public final Object eval() {
                                                                                          return (new OriginContext((context.getNode()), null)).attrAccessCopy(
                                                                                                   (silver.compiler.definition.type.NPolyType)(((DecoratedNode)(context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo)))
                                                                                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo))); 
                                                                                                 }
                                                                                      })}, 
                                                                      null))) &&
                                                            ((((Boolean)(context.childAsIs(5)))
                                                             .booleanValue() ==
                                                           (((Boolean)(rev2.eval())).booleanValue()))); 
                                                    }
                                                  })).eval();
                                                }
                                              })).eval();
                                            }
                                          })).eval();
                                        }
                                      })).eval();
                                    }
                                  })).eval();
                                }
                              })).eval();
                            }
                          })).eval();
                        }
                      })).eval();
                    } else {
              	  // The node is not a threadedInhDcl and has no forward, so the match gives the
              	  // fallback result false.
              	  if (!scrutineeIter.getNode().hasForward()) {
  		    return (Boolean)(matchFail1.eval());
              	  }
              	  // Otherwise the loop steps to the forwarded node and tests again.
              	  scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }
              }.eval(context, (((common.DecoratedNode)(matchExpr.eval()))));
            }
          })).eval();
            }
          })).eval();
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
            Integer.valueOf(175), Integer.valueOf(4), Integer.valueOf(179), Integer.valueOf(7),
            Integer.valueOf(6152), Integer.valueOf(6343));
      }
    };
    
    // typeScheme is a polyType that quantifies the bound type variables (child 2) over ty. ty is
    // the undecorated form of decorated child 3, so the scheme holds a plain Type, and both inputs
    // are passed lazily.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          return (new silver.compiler.definition.type.PpolyType(
                  (new OriginContext((context.getNode()), null)).makeNewConstructionOrigin(true), 
                  false, 
                  (context.childAsIsLazy(2)), 
                  (Thunk.<silver.compiler.definition.type.NType>transformUndecorate(
                    (context.childDecoratedLazy(3)), 
                    (new OriginContext((context.getNode()), null)))))); 
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
            Integer.valueOf(181), Integer.valueOf(19), Integer.valueOf(181), Integer.valueOf(39),
            Integer.valueOf(6365), Integer.valueOf(6385));
      }
    };
    
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          // isInherited is the constant true for this production, whatever o holds.
          return true;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
            Integer.valueOf(182), Integer.valueOf(20), Integer.valueOf(182), Integer.valueOf(24),
            Integer.valueOf(6407), Integer.valueOf(6411));
      }
    };
    
    synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_isCollection__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          // isCollection is isJust of o, so it is true exactly when an operation was supplied.
          // Instances built by the seven-argument constructor get false.
          return (((silver.core.NMaybe)(context.childAsIs(4)))
                  .synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)); 
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
            Integer.valueOf(183), Integer.valueOf(21), Integer.valueOf(183), Integer.valueOf(29),
            Integer.valueOf(6434), Integer.valueOf(6442));
      }
    };
    
    synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          // operation is fromJust of o and is evaluated only on demand. A declaration whose o is
          // Nothing is unaffected unless something reads operation.
          return (((silver.core.NMaybe)(context.childAsIs(4)))
                  .synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe)); 
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
            Integer.valueOf(184), Integer.valueOf(18), Integer.valueOf(184), Integer.valueOf(28),
            Integer.valueOf(6462), Integer.valueOf(6472));
      }
    };
    
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          // Decorated access to the attribute goes through the inherited-attribute access handler.
          return (PinhDecoratedAccessHandler.factory); 
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
            Integer.valueOf(186), Integer.valueOf(31), Integer.valueOf(186), Integer.valueOf(56),
            Integer.valueOf(6508), Integer.valueOf(6533));
      }
    };
    
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          // Undecorated access, and data access in the next equation, both return this same
          // error-handler factory for inherited attributes.
          return (PinhUndecoratedAccessErrorHandler.factory); 
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
            Integer.valueOf(187), Integer.valueOf(33), Integer.valueOf(187), Integer.valueOf(65),
            Integer.valueOf(6568), Integer.valueOf(6600));
      }
    };
    
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          return (PinhUndecoratedAccessErrorHandler.factory); 
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
            Integer.valueOf(188), Integer.valueOf(26), Integer.valueOf(188), Integer.valueOf(58),
            Integer.valueOf(6628), Integer.valueOf(6660));
      }
    };
    
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          // Dispatch depends on isJust of o. With an operation, a plain definition dispatches to
          // PcollectionErrorRegularAttributeDef. Without one, it dispatches to
          // PinheritedAttributeDef, so o = Nothing gives PinheritedAttributeDef.factory.
          return (((Boolean)(((silver.core.NMaybe)(context.childAsIs(4)))
                             .synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)))
                  .booleanValue())
                 ? (silver.compiler.modification.collection.PcollectionErrorRegularAttributeDef.factory)
                 : (silver.compiler.definition.core.PinheritedAttributeDef.factory); 
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
            Integer.valueOf(190), Integer.valueOf(4), Integer.valueOf(192), Integer.valueOf(30),
            Integer.valueOf(6692), Integer.valueOf(6778));
      }
    };
    
    synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          // This dispatcher inverts the previous one. Just gives PinhBaseColAttributeDef, while
          // Nothing gives the factory for non-collection base definitions.
          return (((Boolean)(((silver.core.NMaybe)(context.childAsIs(4)))
                             .synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)))
                  .booleanValue())
                 ? (silver.compiler.modification.collection.PinhBaseColAttributeDef.factory)
                 : (silver.compiler.modification.collection.PnonCollectionErrorBaseAttributeDef.factory); 
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
            Integer.valueOf(194), Integer.valueOf(4), Integer.valueOf(196), Integer.valueOf(43),
            Integer.valueOf(6845), Integer.valueOf(6967));
      }
    };
    
    synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_attrAppendDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          // The append dispatcher follows the same rule as the base one. Only a declaration that
          // carries an operation gets PinhAppendColAttributeDef.
          return (((Boolean)(((silver.core.NMaybe)(context.childAsIs(4)))
                             .synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)))
                  .booleanValue())
                 ? (silver.compiler.modification.collection.PinhAppendColAttributeDef.factory)
                 : (silver.compiler.modification.collection.PnonCollectionErrorAppendAttributeDef.factory); 
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
            Integer.valueOf(198), Integer.valueOf(4), Integer.valueOf(200), Integer.valueOf(45),
            Integer.valueOf(7006), Integer.valueOf(7135));
      }
    };
    
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          // The result does not depend on any child: it is the default attribution factory for
          // every instance.
          return (silver.compiler.definition.core.PdefaultAttributionDcl.factory); 
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
            Integer.valueOf(201), Integer.valueOf(30), Integer.valueOf(201), Integer.valueOf(51),
            Integer.valueOf(7167), Integer.valueOf(7188));
      }
    };
    
    synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          // Returns a DispatchNodeFactory over PpropagateThreadedInh.factory, invoked with three
          // lazy arguments in order: isJust of o, the rev child and the syn child. isJust is
          // wrapped in a thunk, so o is examined only when the propagate production demands that
          // argument.
          return (new DispatchNodeFactory(silver.compiler.extension.autoattr.PpropagateThreadedInh.factory, 2)).invoke((new OriginContext((context.getNode()), null)), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {@Override public final Object eval() { return ((silver.core.NMaybe)(context.childAsIs(4))).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);}}), context.childAsIsLazy(5), context.childAsIsLazy(1)}, null); 
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"),
            Integer.valueOf(202), Integer.valueOf(28), Integer.valueOf(202), Integer.valueOf(68),
            Integer.valueOf(7218), Integer.valueOf(7258));
      }
    };
    
  }

            /**
             * This nested class carries the runtime type information for this production. It
             * rebuilds nodes either from reflected ASTs or from positional argument arrays.
             */
            public static final class Prodleton extends RTTIManager.Prodleton<PthreadedInhDcl> {

                @Override

                public PthreadedInhDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

                  // Checked only when Java assertions are enabled. The annotation lookups below
                  // index annotationASTs by position and rely on the two arrays being aligned.
                  assert annotationNames.length == annotationASTs.length;

          // These positions are sound because the name check below requires annotationNames to be
          // exactly sourceGrammar followed by sourceLocation.
          final int ia_silver_compiler_definition_env_sourceGrammar = 0;

          final int ia_silver_compiler_definition_env_sourceLocation = 1;

          final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");

                  // The requested result type must unify with AttributeDclInfo, and this check
                  // fails before any child is reified.
                  if (!TypeRep.unify(resultType, givenType)) {

                    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:threadedInhDcl AST.");

                  }

          // Checking the count before reification keeps the childASTs[0] through childASTs[5]
          // accesses below in bounds.
          if (childASTs.length != 6) {

                    throw new SilverError("Production silver:compiler:extension:autoattr:threadedInhDcl expected " + 6 + " child(ren), but got " + childASTs.length + ".");

                  }

          final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
          // Arrays.equals compares element by element in order. Reversed names are rejected just
          // as missing or extra names are.
          if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {

                    throw new SilverError("Production silver:compiler:extension:autoattr:threadedInhDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

                  }

          // Starting every variable at null lets each try block assign it. Any failure throws, so
          // all eight are set by the time the constructor runs.
          Object inh = null;

          Object syn = null;

          Object bound = null;

          Object ty = null;

          Object o = null;

          Object rev = null;

          Object sourceGrammar = null;

          Object sourceLocation = null;

                  try {

                    // Each child is reified against the type that getTypeUnparse lists for it. A
                    // failure is rethrown with the production name, child name, child count and
                    // index, so it can be located.
                    inh = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);

                  } catch (SilverException ex) {

                    throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "inh", 6, 0, ex);

                  }

                  try {

                    syn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);

                  } catch (SilverException ex) {

                    throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "syn", 6, 1, ex);

                  }

                  try {

                    // bound is reified as the list type constructor applied to TyVar.
                    bound = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[2]);

                  } catch (SilverException ex) {

                    throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "bound", 6, 2, ex);

                  }

                  try {

                    ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[3]);

                  } catch (SilverException ex) {

                    throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "ty", 6, 3, ex);

                  }

                  try {

                    // o is reified as Maybe of Operation, so an AST holding Nothing yields a
                    // non-collection declaration.
                    o = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:modification:collection:Operation")), childASTs[4]);

                  } catch (SilverException ex) {

                    throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "o", 6, 4, ex);

                  }

                  try {

                    rev = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[5]);

                  } catch (SilverException ex) {

                    throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "rev", 6, 5, ex);

                  }

                  try {

                    // Annotations are reified like children, but a failure reports the
                    // annotation's full name instead of an index.
                    sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);

                  } catch (SilverException ex) {

                    throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "silver:compiler:definition:env:sourceGrammar", ex);

                  }

                  try {

                    sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);

                  } catch (SilverException ex) {

                    throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "silver:compiler:definition:env:sourceLocation", ex);

                  }

          // Builds through the eight-argument constructor, so the node has a null origin and is
          // not a unique invocation.
          return new PthreadedInhDcl(inh, syn, bound, ty, o, rev, sourceGrammar, sourceLocation);

                }

        @Override
            public PthreadedInhDcl constructDirect(Object[] children, Object[] annos) {
                // Children and annotations are read by position with a running counter, and no
                // array length is checked. A short array throws ArrayIndexOutOfBoundsException,
                // and extra entries are ignored.
                int counter = 0;
                Object inh = (children[counter]);
                counter++;
                Object syn = (children[counter]);
                counter++;
                Object bound = (children[counter]);
                counter++;
                Object ty = (children[counter]);
                counter++;
                Object o = (children[counter]);
                counter++;
                Object rev = (children[counter]);
                counter++;

                // The counter restarts at zero because the annotation array is indexed separately
                // from the children.
                counter = 0;
                Object sourceGrammar = (annos[counter]);
                counter++;
                Object sourceLocation = (annos[counter]);
                counter++;
                return new PthreadedInhDcl(inh, syn, bound, ty, o, rev, sourceGrammar, sourceLocation);
            }

            @Override

                public String getName() {

                  return "silver:compiler:extension:autoattr:threadedInhDcl";

                }

                @Override

                public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {

                  return NAttributeDclInfo.nonterminalton;

                }

                @Override

                public String getTypeUnparse() {

                  // This readable signature lists the children in the same order and with the same
                  // types as the reify calls and Factory.getType.
                  return "top::AttributeDclInfo ::= inh::String syn::String bound::[TyVar] ty::Type o::Maybe<Operation> rev::Boolean ";

                }

                @Override

                public int getChildCount() {

          // The counts agree with getNumberOfChildren and with the two expected annotation names
          // checked in reify.
          return 6;          }

                @Override

                public int getAnnoCount() {

          return 2;

                }

                @Override

          public String [] getOccursInh() {

      return occurs_inh;

                }

                @Override

          public String [] getChildNames() {

      return childNames;

                }

                @Override

          public String [] getChildTypes() {

      return childTypes;

                }

                /**
                 * Hands out the shared static table itself rather than a copy, so a change made
                 * through it affects every instance.
                 */
                @Override

          public Lazy[][] getChildInheritedAttributes() {

      return childInheritedAttributes;

                }

            }

    @Override

    public RTTIManager.Prodleton<PthreadedInhDcl> getProdleton() {

    return prodleton;

  }

          /**
           * Builds nodes of this production from positional children and annotations.
           */
          public static final class Factory extends NodeFactory<NAttributeDclInfo> {

            @Override

            public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {

              // originCtx is not used. Children 0 to 5 and annotations 0 to 1 map straight onto
              // constructor parameters, and the resulting node has a null origin.
              return new PthreadedInhDcl(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0], annotations[1]);

            }

            @Override

            public final common.AppTypeRep getType() {

              // The curried type is built inside out. A six-child function type with annotations
              // sourceGrammar and sourceLocation is applied in turn to String, String, [TyVar],
              // Type, Maybe<Operation> and Boolean. It is then applied to the annotation types
              // String and Location, and finally to the result AttributeDclInfo. This order must
              // match invoke.
              return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] {"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:modification:collection:Operation"))), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));

            }

            public final String toString() {

              // Returns the same production name as getName.
              return "silver:compiler:extension:autoattr:threadedInhDcl";

            }

        }

      }
