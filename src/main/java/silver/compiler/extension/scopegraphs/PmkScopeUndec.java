/*
 * Defines a ProductionStmt node with four children (dl, attr, sg, datum) whose meaning comes
 * entirely from forwarding. evalForward builds a collection append statement that adds one
 * scope(...) element to the attribute named by attr's inner name with "_undec" appended, on the
 * left-hand side named by dl. Two local attributes, set in initProductionAttributeDefinitions,
 * supply those parts: qn pattern-matches attr to get its qualified name, and contrib takes datum
 * or falls back to a datumDefault() call. Children are stored possibly unevaluated and forced on
 * first access. The nested Prodleton and Factory classes build instances from reflected ASTs and
 * from positional argument arrays.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.modification.collection.PattrContainsAppend;
import silver.compiler.modification.collection.TContains_t;
import silver.compiler.modification.list.PfullList;
import silver.compiler.modification.list.TLSqr_t;
import silver.compiler.modification.list.TRSqr_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PmkScopeUndec extends NProductionStmt {
  /**
   * Child positions. getChild, getChildLazy, getNameOfChild and isChildDecorable switch on these,
   * and the constructors, reify, constructDirect and Factory all take children in this same order.
   */
  public static final int i_dl = 0;
  public static final int i_attr = 1;
  public static final int i_sg = 2;
  public static final int i_datum = 3;
  public static final String[] childNames = new String[] {"dl" , "attr" , "sg" , "datum"};
  /**
   * Only the two decorable children have a nonterminal type name here; sg and datum, which hold
   * Maybe values, get null entries.
   */
  public static final String[] childTypes = new String[] {"silver:compiler:definition:core:DefLHS" , "silver:compiler:definition:core:QNameAttrOccur" , null , null};

  /**
   * Size of every per-local table below, read from Init; the qn and contrib locals index these
   * tables by their Init keys.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_mkScopeUndec; 
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static and shared by every instance, so per-node state lives only in the
   * child fields, origin and isUnique.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  /**
   * One row per child. Rows 0 and 1 are allocated in the static block below; rows 2 and 3 stay
   * null because sg and datum are never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1}; 

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    
    childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
    
    childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
  }

  /**
   * Each child field holds either its value or a not-yet-forced thunk; the matching getter
   * replaces the field with the forced value.
   */
  private Object child_dl;
  private Object child_attr;
  private Object child_sg;
  private Object child_datum;
  /**
   * Every other constructor delegates here, passing null for a missing origin and false for a
   * missing isUnique.
   */
  public PmkScopeUndec(final NOriginInfo origin, final boolean isUnique, final Object child_dl, final Object child_attr, final Object child_sg, final Object child_datum) {
    super(origin, isUnique);

    this.child_dl = child_dl;
    this.child_attr = child_attr;
    this.child_sg = child_sg;
    this.child_datum = child_datum;

  }

  public PmkScopeUndec(final NOriginInfo origin, final Object child_dl, final Object child_attr, final Object child_sg, final Object child_datum) {
    this(origin , false , child_dl , child_attr , child_sg , child_datum);
  }

  public PmkScopeUndec(final boolean isUnique, final Object child_dl, final Object child_attr, final Object child_sg, final Object child_datum) {
    this(null , isUnique , child_dl , child_attr , child_sg , child_datum);
  }

  public PmkScopeUndec(final Object child_dl, final Object child_attr, final Object child_sg, final Object child_datum) {
    this((NOriginInfo)null , false , child_dl , child_attr , child_sg , child_datum);
  }

  

  /**
   * Forces the child through Util.demand and writes the result back, so later calls and
   * getChildLazy see the forced value instead of the thunk.
   */
  public final NDefLHS getChild_dl() {
    NDefLHS result = (NDefLHS)Util.demand(child_dl); child_dl = result; return result;
  }

  public final NQNameAttrOccur getChild_attr() {
    NQNameAttrOccur result = (NQNameAttrOccur)Util.demand(child_attr); child_attr = result; return result;
  }

  public final NMaybe getChild_sg() {
    NMaybe result = (NMaybe)Util.demand(child_sg); child_sg = result; return result;
  }

  public final NMaybe getChild_datum() {
    NMaybe result = (NMaybe)Util.demand(child_datum); child_datum = result; return result;
  }

  @Override
  public final PmkScopeUndec updateAnnos(final Object[] newAnnos) {
    assert !isUnique;
    if (newAnnos == null) {
      return this;
    } 
    assert newAnnos.length == 0;
    return new PmkScopeUndec(this.origin, this.child_dl, this.child_attr, this.child_sg, this.child_datum);
  }


  public String getNameOfChild(final int childIndex) {
    switch (childIndex)  {
      case i_dl: return "dl";
      case i_attr: return "attr";
      case i_sg: return "sg";
      case i_datum: return "datum";
      default: return null;
    }
  }

  /**
   * dl and attr are trees that are decorated with inherited attributes, while sg and datum are
   * used as plain values; an index outside 0 to 3 reports false.
   */
  public boolean isChildDecorable(final int childIndex) {
    switch (childIndex)  {
      case i_dl: return true;
      case i_attr: return true;
      case i_sg: return false;
      case i_datum: return false;
      default: return false;
    }
  }

  /**
   * Goes through the getters, so reading a child here also forces and caches it; an index outside
   * 0 to 3 gives null.
   */
  public Object getChild(final int childIndex) {
    switch (childIndex)  {
      case i_dl: return this.getChild_dl();
      case i_attr: return this.getChild_attr();
      case i_sg: return this.getChild_sg();
      case i_datum: return this.getChild_datum();
      default: return null;
    }
  }

  /**
   * Returns the stored field without forcing it, so before the first getter call the result may
   * still be a thunk.
   */
  public Object getChildLazy(final int childIndex) {
    switch (childIndex)  {
      case i_dl: return this.child_dl;
      case i_attr: return this.child_attr;
      case i_sg: return this.child_sg;
      case i_datum: return this.child_datum;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int childIndex) {
    switch (childIndex)  {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 4;
  }

  public Lazy getSynthesized(final int index)  {
    return synthesizedAttributes[index];
  }

  public  Lazy[] getLocalInheritedAttributes(final int index)  {
    return localInheritedAttributes[index];
  }

  public  Lazy[] getChildInheritedAttributes(final int index)  {
    return childInheritedAttributes[index];
  }

  /**
   * Rebuilds the node from context's undecorated forms of children 0 and 1, supplied lazily. sg
   * and datum are reused as stored because they were never decorated.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    
    return new PmkScopeUndec(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), child_sg, child_datum);
  }

  /**
   * Always true. The node's attributes are computed on the tree built by evalForward.
   */
  public boolean hasForward() {
    
    return true;
    
  }

/**
 * Builds the forward tree `<dl name>.<qn>_undec <- [scope(<contrib>)];` as concrete syntax nodes.
 * For example, if dl's name is x, qn is foo and contrib is e, the result reads x.foo_undec <-
 * [scope(e)];. Every token and subtree is wrapped in a thunk, so the parts are built only when
 * demanded. Finally the tree is duplicated for forwarding against this node.
 */
@SuppressWarnings("unchecked")
  public Node evalForward(final DecoratedNode context) {
    return (Node)new PattrContainsAppend(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
      new PconcreteDefLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PqName.invoke( new OriginContext(context.getNode(), null), 
              context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS));
          }
        })),
      new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Each token below follows the same pattern: fromMaybe uses the fixed Ploc only when
          // getParsedOriginLocation of the ambient origin yields no location.
          return new TDot_t(new StringCatter("."),
            (NLocation)Util.uncheckedCast(PfromMaybe.invoke( new OriginContext(context.getNode(), null),
              new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf((int)64), Integer.valueOf((int)26), Integer.valueOf((int)64), Integer.valueOf((int)27), Integer.valueOf((int)1715), Integer.valueOf((int)1716)),
              new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return PgetParsedOriginLocation.invoke( new OriginContext(context.getNode(), null), 
                    new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
              })
            ))
          );
        }
      }),
      new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Attribute name is the qn local with "_undec" appended, so a qn of foo becomes
            // foo_undec. qn is read lazily, so attr is only pattern-matched when this name is
            // demanded.
            return PappendToQName.invoke( new OriginContext(context.getNode(), null), 
              context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_MkScope_sv_56_21_qn__ON__silver_compiler_extension_scopegraphs_mkScopeUndec),
              new StringCatter("_undec"));
          }
        })),
      new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // This arrow token pairs with PattrContainsAppend; the bracketed list built next is the
          // whole right-hand side.
          return new TContains_t(new StringCatter("<-"),
            (NLocation)Util.uncheckedCast(PfromMaybe.invoke( new OriginContext(context.getNode(), null),
              new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf((int)64), Integer.valueOf((int)63), Integer.valueOf((int)64), Integer.valueOf((int)65), Integer.valueOf((int)1752), Integer.valueOf((int)1754)),
              new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return PgetParsedOriginLocation.invoke( new OriginContext(context.getNode(), null), 
                    new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
              })
            ))
          );
        }
      }),
      new PfullList(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TLSqr_t(new StringCatter("["),
              (NLocation)Util.uncheckedCast(PfromMaybe.invoke( new OriginContext(context.getNode(), null),
                new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf((int)64), Integer.valueOf((int)66), Integer.valueOf((int)64), Integer.valueOf((int)67), Integer.valueOf((int)1755), Integer.valueOf((int)1756)),
                new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke( new OriginContext(context.getNode(), null), 
                      new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                })
              ))
            );
          }
        }),
        new PexprsSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
              new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                  new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new TIdLower_t(new StringCatter("scope"),
                        (NLocation)Util.uncheckedCast(PfromMaybe.invoke( new OriginContext(context.getNode(), null),
                          new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf((int)64), Integer.valueOf((int)67), Integer.valueOf((int)64), Integer.valueOf((int)72), Integer.valueOf((int)1756), Integer.valueOf((int)1761)),
                          new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke( new OriginContext(context.getNode(), null), 
                                new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                            }
                          })
                        ))
                      );
                    }
                  })))),
            new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new TLParen_t(new StringCatter("("),
                  (NLocation)Util.uncheckedCast(PfromMaybe.invoke( new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf((int)64), Integer.valueOf((int)72), Integer.valueOf((int)64), Integer.valueOf((int)73), Integer.valueOf((int)1761), Integer.valueOf((int)1762)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke( new OriginContext(context.getNode(), null), 
                          new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                      }
                    })
                  ))
                );
              }
            }),
            new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
              new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_MkScope_sv_58_21_contrib__ON__silver_compiler_extension_scopegraphs_mkScopeUndec))),
            new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new TRParen_t(new StringCatter(")"),
                  (NLocation)Util.uncheckedCast(PfromMaybe.invoke( new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf((int)64), Integer.valueOf((int)87), Integer.valueOf((int)64), Integer.valueOf((int)88), Integer.valueOf((int)1776), Integer.valueOf((int)1777)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke( new OriginContext(context.getNode(), null), 
                          new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                      }
                    })
                  ))
                );
              }
            }))),
        new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TRSqr_t(new StringCatter("]"),
              (NLocation)Util.uncheckedCast(PfromMaybe.invoke( new OriginContext(context.getNode(), null),
                new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf((int)64), Integer.valueOf((int)88), Integer.valueOf((int)64), Integer.valueOf((int)89), Integer.valueOf((int)1777), Integer.valueOf((int)1778)),
                new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke( new OriginContext(context.getNode(), null), 
                      new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                })
              ))
            );
          }
        })),
    new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TSemi_t(new StringCatter(";"),
          (NLocation)Util.uncheckedCast(PfromMaybe.invoke( new OriginContext(context.getNode(), null),
            new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf((int)64), Integer.valueOf((int)89), Integer.valueOf((int)64), Integer.valueOf((int)90), Integer.valueOf((int)1778), Integer.valueOf((int)1779)),
            new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke( new OriginContext(context.getNode(), null), 
                  new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            })
          ))
        );
      }
    })).duplicateForForwarding(context.getNode(), "MkScope.sv:63:14");
  }

  /**
   * The getters from here on read the shared static tables by index or key and do not check the
   * range.
   */
  public Lazy[] getForwardInheritedAttributes()  {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key)  {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(int key)  {
    return localDecorable[key];
  }

  /**
   * Returns the shared Lazy for a local by its Init key. initProductionAttributeDefinitions sets
   * the qn and contrib entries.
   */
  public Lazy getLocal(final int index)  {
    return localAttributes[index];
  }

  public Lazy getLocalDecSite(final int index)  {
    return localDecSites[index];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public String getName() {
    return "silver:compiler:extension:scopegraphs:mkScopeUndec";
  }

  /**
   * Builds new origin info that points back at this node, and also at forwardTree as redex when
   * one is given. dl and attr are forced and duplicated with a null forward tree; sg and datum are
   * shared as stored.
   */
  public NProductionStmt duplicate(final Node forwardTree, final ConsCell forwardInhs) {
    return new PmkScopeUndec((forwardTree != null) ? new PoriginAndRedexOriginInfo(this, forwardTree, forwardInhs, true, forwardInhs, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, forwardInhs, OriginsUtil.SET_AT_NEW_OIT), this.isUnique, this.getChild_dl().duplicate(null, forwardInhs), this.getChild_attr().duplicate(null, forwardInhs), this.child_sg, this.child_datum);
  }

  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo newOriginInfo) {
    return new PmkScopeUndec(newOriginInfo, this.isUnique, this.child_dl, this.child_attr, this.child_sg, this.child_datum);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); // should not be overridden
  }
	
  /**
   * Fills the static localAttributes entries that getLocal returns, so it has to run before any
   * node evaluates qn or contrib; until then those entries are null.
   */
  static void initProductionAttributeDefinitions() {
	  
	// qn decorates attr (child 1) and looks for a qNameAttrOccur node, first on attr and then
	// along its forward chain. On a match it returns that node's child 0, undecorated and then
	// duplicated under this node's origin context. If attr and every forward fail to match,
	// matchFail raises the pattern-match error.
	localAttributes[Init.silver_compiler_extension_scopegraphs_MkScope_sv_56_21_qn__ON__silver_compiler_extension_scopegraphs_mkScopeUndec] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new Thunk(new Thunk.Evaluable<NQName>() {
        public final NQName eval() {

         	final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
          public final DecoratedNode eval() {
                  // Child 1 is decorated only when the match runs, not when the local's thunk is
                  // created.
                  return context.childDecorated(1);
           }
          });
        	return ((NQName) new Thunk(new Thunk.Evaluable<NQName>() {
              public final NQName eval() {

       		    		// Declare one FAIL lazy thunk up-front and re-use it.
        		        final Thunk<NQName> matchFail = new Thunk(new Thunk.Evaluable<NQName>() {
                   public final NQName eval() {
            return (silver.compiler.definition.core.NQName)Util.uncheckedCast(Perror.invoke( new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:scopegraphs:MkScope.sv:56:33\n")));
                   }
        		   });
                 return (silver.compiler.definition.core.NQName) new PatternLazy<DecoratedNode, silver.compiler.definition.core.NQName>() {
                   // thiss is the decorated context and scrutineeIter starts at the decorated
                   // attr; each pass of the loop either returns or moves one step down the forward
                   // chain.
                   public final silver.compiler.definition.core.NQName eval(DecoratedNode thiss, DecoratedNode scrutineeIter) {
                    while (true) {
                    	final DecoratedNode scrutinee = scrutineeIter;
        		    	Node scrutineeNode = scrutinee.getNode();
        		    	// Only the qNameAttrOccur production matches here; any other production
        		    	// falls through to the forward check below.
        		    	if (scrutineeNode instanceof silver.compiler.definition.core.PqNameAttrOccur) {
        		    	  final Thunk<DecoratedNode> qnPattern = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                                  // Child 0 of the matched node is the qualified name, bound
                                  // lazily as qnPattern.
                                  return scrutinee.childDecorated(0);
                           }
                          });
                          return (silver.compiler.definition.core.NQName) new Thunk(new Thunk.Evaluable<silver.compiler.definition.core.NQName>() {
                            public final silver.compiler.definition.core.NQName eval() {
                              new Thunk(new Thunk.Evaluable<NQName>() {
                                public final NQName eval() {
                                	return (NQName) matchFail.eval();
                                  }
                                 });
                               return (silver.compiler.definition.core.NQName) new Thunk(new Thunk.Evaluable<silver.compiler.definition.core.NQName>() {
                                 public final silver.compiler.definition.core.NQName eval() {
                                  /* Patterns can use scrutinee, thiss, and qnPattern in a closure. */
                                  final Thunk<DecoratedNode> qn = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                    public final DecoratedNode eval() {
                                          return (DecoratedNode) qnPattern.eval();
                                      }
                                 });
                                  
        						                // The bound name is undecorated and then duplicated
        						                // with an origin context for this node before it
        						                // becomes the value of qn.
        						                return (NQName) ((Tracked)((DecoratedNode)qn.eval()).undecorate()).duplicate(new OriginContext(context.getNode(), null));
                                 }
                              }).eval();
                            }
                          }).eval();
                      }
                      
                      // No match on this node: retry on its forward, or fail if there is none.
                      if (!scrutineeIter.getNode().hasForward()) {
                         return (silver.compiler.definition.core.NQName) matchFail.eval();
                      }
                      scrutineeIter = scrutineeIter.forward();
                     }
                    }
                   }.eval(context, (DecoratedNode) matchExpr.eval());
                 }
            }).eval());
          }
        }).eval();
      }
      // Source location attached to the qn local's definition.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/MkScope.sv"), Integer.valueOf((int)56), Integer.valueOf((int)2), Integer.valueOf((int)56), Integer.valueOf((int)76), Integer.valueOf((int)1478), Integer.valueOf((int)1552));
      }
	  };
    // contrib evaluates fromMaybe over child 3, read as-is and lazily. When datum holds an
    // expression, that expression is used; otherwise the result is a call datumDefault() with no
    // arguments, whose tokens get locations in the same way as those in evalForward.
    localAttributes[Init.silver_compiler_extension_scopegraphs_MkScope_sv_58_21_contrib__ON__silver_compiler_extension_scopegraphs_mkScopeUndec] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast(PfromMaybe.invoke( new OriginContext(context.getNode(), null),
            new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
              new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                  new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                    new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TIdLower_t(new StringCatter("datumDefault"),
                          (NLocation)Util.uncheckedCast(PfromMaybe.invoke( new OriginContext(context.getNode(), null),
                            new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf((int)59), Integer.valueOf((int)16), Integer.valueOf((int)59), Integer.valueOf((int)28), Integer.valueOf((int)1618), Integer.valueOf((int)1630)),
                            new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke( new OriginContext(context.getNode(), null), 
                                  new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                              }
                            })
                          ))
                        );
                      }
                    })))),
              new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new TLParen_t(new StringCatter("("),
                    (NLocation)Util.uncheckedCast(PfromMaybe.invoke( new OriginContext(context.getNode(), null),
                      new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf((int)59), Integer.valueOf((int)28), Integer.valueOf((int)59), Integer.valueOf((int)29), Integer.valueOf((int)1630), Integer.valueOf((int)1631)),
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke( new OriginContext(context.getNode(), null), 
                            new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                        }
                      })
                    ))
                  );
                }
              }),
              new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new TRParen_t(new StringCatter(")"),
                    (NLocation)Util.uncheckedCast(PfromMaybe.invoke( new OriginContext(context.getNode(), null),
                      new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf((int)59), Integer.valueOf((int)29), Integer.valueOf((int)59), Integer.valueOf((int)30), Integer.valueOf((int)1631), Integer.valueOf((int)1632)),
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke( new OriginContext(context.getNode(), null), 
                            new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                        }
                      })
                    ))
                  );
                }
              })
            ),
          context.childAsIsLazy(3)));

      }
      // Source location attached to the contrib local's definition.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/MkScope.sv"), Integer.valueOf((int)58), Integer.valueOf((int)2), Integer.valueOf((int)61), Integer.valueOf((int)4), Integer.valueOf((int)1556), Integer.valueOf((int)1649));
      }
	  };
  }
  /**
   * Runtime type information for this production. It rebuilds instances from AST values (reify) or
   * from a positional array (constructDirect), and describes the children, arity and type.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PmkScopeUndec> {
    @Override
    public PmkScopeUndec reify(
        NAST origAST,
        ConsCell rules,
        TypeRep typeRep,
        NAST[] children,
        String[] annoNames,
        NAST[] annoASTs) {
    	// Annotation names and their ASTs arrive as parallel arrays of equal length.
    	assert annoNames.length == annoASTs.length;
      
      // The requested type must unify with ProductionStmt; asking for, say, an Expr here fails
      // with a SilverError that names both types.
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if (!TypeRep.unify(typeRep, givenType)) {
        throw new SilverError("reify is constructing " + typeRep.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:mkScopeUndec AST.");
      }
      // Arity is fixed at four and no annotations are accepted, so any other child count or any
      // annotation name is rejected before any child is reified.
      if (children.length != 4) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:mkScopeUndec expected 4 child(ren), but got " + children.length + ".");
      }
      final String[] expectedAnnoNames = new String[] {};
      if (!Arrays.equals(annoNames, expectedAnnoNames)) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:mkScopeUndec expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      }
      
      Object o_dl = null;
      Object o_attr = null;
      Object o_sg = null;
      Object o_datum = null;
      // Children are reified one by one, in order, against their declared types. A failure is
      // rethrown as a ChildReifyTraceException with the production name, the child name, the arity
      // and the index; a bad datum, for example, reports "datum" with index 3.
      try {
        o_dl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:DefLHS"), children[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeUndec", "dl", 4, 0, e);
      }
      try {
        o_attr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), children[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeUndec", "attr", 4, 1, e);
      }
      try {
        o_sg = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")), children[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeUndec", "sg", 4, 2, e);
      }
      try {
        o_datum = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:definition:core:Expr")), children[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeUndec", "datum", 4, 3, e);
      }
      
        // The origin records the source AST and rules, marked as set from reification; the node is
        // built non-unique.
        return new PmkScopeUndec( new PoriginOriginInfo(origAST, Boolean.TRUE, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),  o_dl,  o_attr,  o_sg,  o_datum);
    }
    
    @Override
    public PmkScopeUndec constructDirect(
        final Object[] children,
        final Object[] annotations) {
      // Reads the children in the positional order dl, attr, sg, datum. Annotations are ignored
      // because the production has none, and the new node has a null origin.
      int c = 0;
      Object o_dl = children[c++];
      Object o_attr = children[c++];
      Object o_sg = children[c++];
      Object o_datum = children[c++];
      
      c = 0;
      return new PmkScopeUndec(o_dl, o_attr, o_sg, o_datum);
    }
    
    public String getName() {
      return "silver:compiler:extension:scopegraphs:mkScopeUndec";
    }
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }
    public String getTypeUnparse() {
      // Type signature text listing the four child types in order before the ProductionStmt
      // result.
      return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:DefLHS silver:compiler:definition:core:QNameAttrOccur silver:core:Maybe<String> silver:core:Maybe<silver:compiler:definition:core:Expr>)";
    }
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * A single shared Prodleton, returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<PmkScopeUndec> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<PmkScopeUndec> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NProductionStmt> factory = new Factory();
  public static final class Factory extends NodeFactory<NProductionStmt> {
    /**
     * Builds a non-unique node from the first four array elements in child order, with a new
     * construction origin made from the caller's origin context.
     */
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PmkScopeUndec(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    public final AppTypeRep getType() {
      // A four-argument function type, applied in turn to each child type in order and then to the
      // ProductionStmt result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:DefLHS")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    public final String toString() {
      return "silver:compiler:extension:scopegraphs:mkScopeUndec";
    }
  }
}
