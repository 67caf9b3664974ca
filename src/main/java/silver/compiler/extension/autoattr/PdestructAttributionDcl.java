/*
 * Builds the tree node for an attribute declaration with four children, at, attl, nt and nttl,
 * whose unparse reads "attribute … occurs on …;" and whose other meaning comes entirely from
 * forwarding. The fwrdProd local matches the types of attl and picks a factory: one type T gives
 * type arguments <nt type, T>, no types gives an empty PinhSetType in T's place, and more types
 * fall back to PdefaultAttributionDcl.factory. evalForward invokes that factory on the four
 * decorated children. Attribute definitions sit in static tables shared by all instances;
 * Prodleton and Factory construct instances from ASTs or argument arrays.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DispatchNodeFactory;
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PaltParamAttributionDcl;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinhSetType;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.definition.type.syntax.PbotlSome;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListCons;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Node type for one AGDcl alternative. It keeps only its four children and an origin; everything
 * about decoration comes from the static tables below and the forward built in evalForward.
 */
@SuppressWarnings("unused")
public final class PdestructAttributionDcl extends NAGDcl  {
  /**
   * Positions of the four children, used as indexes into childInheritedAttributes and in every
   * child switch below; childNames and childTypes follow the same order.
   */
  public static final int i_at = 0;
  public static final int i_attl = 1;
  public static final int i_nt = 2;
  public static final int i_nttl = 3;
  /**
   * Parallel to childTypes: entry i names the child at index i and entry i of childTypes gives its
   * nonterminal, for example index 1 is attl of type BracketedOptTypeExprs.
   */
  public static final String[] childNames = { "at", "attl", "nt", "nttl" };
  public static final String[] childTypes = { "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs" };
  /**
   * All of these tables are static, so every instance shares one set of attribute equations. Local
   * slots are sized by the count kept in Init, and no child depends on an inherited-context type
   * variable, hence every childInhContextTypeVars entry is -1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_destructAttributionDcl;public static final String[] occurs_local = new String[num_local_attrs];public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];public static final Lazy[][] childInheritedAttributes = new Lazy[4][];public static final boolean[] localDecorable = new boolean[num_local_attrs];public static final Lazy[] localAttributes = new Lazy[num_local_attrs];public static final Lazy[] localDecSites = new Lazy[num_local_attrs];public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];public static final boolean[] localIsForward = new boolean[num_local_attrs];public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field starts as whatever the constructor received, possibly an unforced thunk; the
 * matching getter replaces it with the forced node on first use.
 */
private Object child_at;
private Object child_attl;
private Object child_nt;
private Object child_nttl;
  static {
    // Each child's inherited-attribute slots are sized by its own nonterminal, so the two QName
    // children share NQName's count and the two type-list children share NBracketedOptTypeExprs's
    // count.
    childInheritedAttributes[i_at] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[i_attl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[i_nt] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[i_nttl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
  }
/**
 * Singleton handles for runtime reflection and for building this node from an argument array; both
 * are returned by reference, never per instance.
 */
public static final RTTIManager.Prodleton<PdestructAttributionDcl> prodleton = new Prodleton();
public static final NodeFactory<NAGDcl> factory = new Factory();
  /**
   * Full constructor; the other three fill in a null origin and/or isUniqueInvocation false.
   * Children are stored as given and are not forced here.
   */
  public PdestructAttributionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
  
    super(origin, isUniqueInvocation);
    this.child_at = c_at;
    this.child_attl = c_attl;
    this.child_nt = c_nt;
    this.child_nttl = c_nttl;
  }
  /**
   * Same as the full constructor with isUniqueInvocation set to false.
   */
  public PdestructAttributionDcl(final NOriginInfo origin, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
    this(origin, false,c_at, c_attl, c_nt, c_nttl);
  }
  /**
   * Same as the full constructor with no origin info.
   */
  public PdestructAttributionDcl(final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
      this(null, isUniqueInvocation, c_at, c_attl, c_nt, c_nttl);
  }
  /**
   * Used by constructDirect: no origin info and isUniqueInvocation false.
   */
  public PdestructAttributionDcl(final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
    this(null, c_at, c_attl, c_nt, c_nttl);
  }
  
  /**
   * Util.demand forces the stored value if it is still lazy; writing the result back means later
   * calls, and getChildLazy, see the forced QName without re-evaluating.
   */
  public final NQName getChild_at() {
    final NQName result = (NQName) Util.demand(child_at);
    child_at = result;
    return result;
  }
  /**
   * Same demand-and-cache pattern as getChild_at, for the attl type list.
   */
  public final NBracketedOptTypeExprs getChild_attl() {
    final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(child_attl);
    child_attl = result;
    return result;
  }
  /**
   * Same demand-and-cache pattern, for the nt name; its qNameType is what the forward uses as the
   * nonterminal type.
   */
  public final NQName getChild_nt() {
    final NQName result = (NQName) Util.demand(child_nt);
    child_nt = result;
    return result;
  }
  /**
   * Same demand-and-cache pattern, for nttl, the type list that the forward matches as PbotlSome
   * or PbotlNone.
   */
  public final NBracketedOptTypeExprs getChild_nttl() {
    final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(child_nttl);
    child_nttl = result;
    return result;
  }
  
  /**
   * Indexes 0 to 3 are the four children and all can be decorated; any other index reports false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return true;
    case 1: return true;
    case 2: return true;
    case 3: return true;
    default: return false;
    }
  }
  
  /**
   * Forces and caches the child through its getter; an index outside 0 to 3 returns null rather
   * than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_at();
    case 1: return getChild_attl();
    case 2: return getChild_nt();
    case 3: return getChild_nttl();
    default: return null;
    }
  }
  
  /**
   * Returns the raw field without forcing, so the result may still be a thunk; out-of-range
   * indexes return null.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_at;
    case 1: return child_attl;
    case 2: return child_nt;
    case 3: return child_nttl;
    default: return null;
    }
  }
                                                                           
  /**
   * Each child's decoration site lies in the forward tree, because evalForward passes child i
   * wrapped at the same argument position i; so child i is decorated as childDecorated(i) of
   * context.forward(). Out-of-range gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    case 0: return (DecoratedNode context)->context.forward().childDecorated(0);
    case 1: return (DecoratedNode context)->context.forward().childDecorated(1);
    case 2: return (DecoratedNode context)->context.forward().childDecorated(2);
    case 3: return (DecoratedNode context)->context.forward().childDecorated(3);
    default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 4;
  }
  
  /**
   * Reads the shared static table; slots left unset by initProductionAttributeDefinitions come
   * back as null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  /**
   * Keyed by local attribute index; the arrays come from the shared static table.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  /**
   * Keyed by child index 0 to 3; each array was sized in the static block above.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds an undecorated copy from the context's undecorated children, keeping this node's
   * origin and using isUniqueInvocation false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PdestructAttributionDcl(origin, context.childUndecoratedLazy(0),context.childUndecoratedLazy(1),context.childUndecoratedLazy(2),context.childUndecoratedLazy(3));
  }
  
  
  /**
   * Always true: this production defines no semantics of its own beyond unparse and moduleNames,
   * so other attributes are found through the forward.
   */
  public boolean hasForward() {
    return true;
  }
  
  /**
   * Reads the factory held in the fwrdProd local and invokes it with four thunks, one per child in
   * order at, attl, nt, nttl; the built tree is then duplicated for forwarding against this node.
   * The same four arguments suit both factories the local can yield.
   */
  public Node evalForward(final DecoratedNode context) {
    return (Node)((NAGDcl)((NodeFactory)context.localAsIs((Init.silver_compiler_extension_autoattr_Destruct_sv_28_8_fwrdProd__ON__silver_compiler_extension_autoattr_destructAttributionDcl))).invoke(new OriginContext(context.getNode(), /*Destruct.sv:67:14*/null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Wraps the already decorated child in a DecorationSiteWrapper so the forward reuses
            // that decoration instead of decorating a fresh copy; the thunk delays this until the
            // forward asks for the child.
            return new NQName.DecorationSiteWrapper(/*Destruct.sv:67:14*/new OriginContext(context.getNode(), /*Destruct.sv:67:14*/null).makeNewConstructionOrigin(true), context.childDecorated(0));
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Same wrapping for attl at argument position 1.
            return new NBracketedOptTypeExprs.DecorationSiteWrapper(/*Destruct.sv:67:14*/new OriginContext(context.getNode(), /*Destruct.sv:67:14*/null).makeNewConstructionOrigin(true), context.childDecorated(1));
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Same wrapping for nt at argument position 2.
            return new NQName.DecorationSiteWrapper(/*Destruct.sv:67:14*/new OriginContext(context.getNode(), /*Destruct.sv:67:14*/null).makeNewConstructionOrigin(true), context.childDecorated(2));
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Same wrapping for nttl at argument position 3; all four positions must match
            // getChildDecSite's indexes.
            return new NBracketedOptTypeExprs.DecorationSiteWrapper(/*Destruct.sv:67:14*/new OriginContext(context.getNode(), /*Destruct.sv:67:14*/null).makeNewConstructionOrigin(true), context.childDecorated(3));
          }
        })}, null)).duplicateForForwarding(context.getNode(), "Destruct.sv:67:14");
  }
  
  
  
  /**
   * Shared static table of inherited attributes supplied to the forward tree.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  /**
   * Keyed by local index; tells whether that local is a forward-like local.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  /**
   * Returns the equation for a local; the fwrdProd slot is filled by
   * initProductionAttributeDefinitions.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
    
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  /**
   * The index must be below num_local_attrs or the array access throws.
   */
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  
  /**
   * Full name of the production, the same string reported by Prodleton and Factory.
   */
  public String getName() {
    return "silver:compiler:extension:autoattr:destructAttributionDcl";
  }
  
  
  /**
   * Deep copy that records provenance: with a redex the new origin notes both this node and the
   * redex, otherwise only this node. Each child is duplicated with a null redex, so only the top
   * node carries the redex link.
   */
  public NAGDcl duplicate(final Node redex, final ConsCell invRedexNotes) {
    final NOriginInfo oi;
    if (redex != null) {
      @SuppressWarnings("deprecation") final NOriginInfo result = new PoriginAndRedexOriginInfo(this, redex, invRedexNotes, true, invRedexNotes, OriginsUtil.SET_AT_NEW_OIT);
      oi = result;
    } else {
      @SuppressWarnings("deprecation") final NOriginInfo result = new PoriginOriginInfo(this, true, invRedexNotes, OriginsUtil.SET_AT_NEW_OIT);
      oi = result;
    }
    // Children are forced through their getters before duplicating, and isUnique is carried over
    // unchanged.
    return new PdestructAttributionDcl(oi, this.isUnique, this.getChild_at().duplicate(null, invRedexNotes), this.getChild_attl().duplicate(null, invRedexNotes), this.getChild_nt().duplicate(null, invRedexNotes), this.getChild_nttl().duplicate(null, invRedexNotes));
  }
  
  /**
   * Shallow copy with a new origin; children are passed as stored fields, so unforced thunks stay
   * unforced and are shared with this node.
   */
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PdestructAttributionDcl(oi, this.isUnique, this.child_at, this.child_attl, this.child_nt, this.child_nttl);
  }
  
  /**
   * Every instance has the plain nonterminal type AGDcl, with no type arguments.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  
  /**
   * Fills the shared static tables with this production's equations: unparse, the base of the
   * moduleNames collection and the fwrdProd local. These slots stay null until it runs, so it must
   * run before any instance is decorated.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse is a chain of appends nested right to left; for example, if the children unparse to
    // x, <y>, z and <w>, the result is "attribute x<y> occurs on z<w>;".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Each append takes its right operand as a thunk, so a child's unparse is requested only
        // when the string is actually demanded.
        return /*Destruct.sv:25:16*/new Isilver_core_Semigroup_String().getMember_append().invoke(/*Destruct.sv:25:16*/new OriginContext(context.getNode(), /*Destruct.sv:25:16*/null), new Object[] {new StringCatter("attribute "), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" occurs on "), new Thunk(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                // Innermost append: nttl's unparse followed by the
                                                // closing ";".
                                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new StringCatter(";")}, null);
                                              }
                                            })}, null);
                                      }
                                    })}, null);
                              }
                            })}, null);
                      }
                    })}, null);
              }
            })}, null);
      }
      
      // Fixed source position reported for errors raised while evaluating this equation.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Destruct.sv"), Integer.valueOf(25), Integer.valueOf(16), Integer.valueOf(25), Integer.valueOf(112), Integer.valueOf(808), Integer.valueOf(904));
      }
    };
    // moduleNames is a collection attribute; its CAmoduleNames holder is created only if the slot
    // is still empty, so a holder already placed there by another contribution is kept and only
    // the base is set.
    if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
      ((Object[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    }((CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl])).setBase(
      new Lazy() {
        // Base value is the empty list, so this declaration itself adds no module names.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return ConsCell.nil;
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Destruct.sv"), Integer.valueOf(26), Integer.valueOf(21), Integer.valueOf(26), Integer.valueOf(23), Integer.valueOf(927), Integer.valueOf(929));
        }
      }
    );
    // Holds the factory that evalForward invokes. It matches the types synthesized on attl: one
    // type gives the alternate-parameter form with <nt type, T>, zero types gives <nt type, empty
    // inherited set>, and two or more reach fail1.
    localAttributes[Init.silver_compiler_extension_autoattr_Destruct_sv_28_8_fwrdProd__ON__silver_compiler_extension_autoattr_destructAttributionDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return/*Destruct.sv:29:4*/new Thunk(new Thunk.Evaluable<NodeFactory<NAGDcl>>() {
            public final NodeFactory<NAGDcl> eval() {
              // Lazily reads the types list of decorated attl; it is forced only when the outer
              // match starts.
              final Thunk<ConsCell> attlExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return (ConsCell)(context.childDecorated(1).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs));
                  }
                });
              return (NodeFactory)new Thunk(new Thunk.Evaluable<NodeFactory<NAGDcl>>() {
                  public final NodeFactory<NAGDcl> eval() {
                    // Final fallback for the list match. It builds a thunk that would call Perror
                    // with a match-failure message but never forces it, and returns
                    // PdefaultAttributionDcl.factory, so a list such as [A, B] forwards to that
                    // plain factory.
                    final Thunk<NodeFactory<NAGDcl>> fail1 = (Thunk)(new Thunk(new Thunk.Evaluable<NodeFactory<NAGDcl>>() {
                        public final NodeFactory<NAGDcl> eval() {
                          return (NodeFactory)new Thunk(new Thunk.Evaluable<NodeFactory<NAGDcl>>() {
                              public final NodeFactory<NAGDcl> eval() {
                                new Thunk(new Thunk.Evaluable<NodeFactory<NAGDcl>>() {
                                    public final NodeFactory<NAGDcl> eval() {
                                      return (NodeFactory)Util.<NodeFactory<NAGDcl>>uncheckedCast(/*Destruct.sv:29:4*/Perror.invoke(new OriginContext(context.getNode(), /*Destruct.sv:29:4*/null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:Destruct.sv:29:4\n")));
                                    }
                                  });
                                return PdefaultAttributionDcl.factory;
                              }
                            }).eval();
                        }
                      }));
                    // Outer match on the types list: the non-empty case is tried first, then the
                    // empty case, then fail1.
                    return new PatternLazy<ConsCell, NodeFactory<NAGDcl>>() {
                        public final NodeFactory<NAGDcl> eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                          final ConsCell scrutinee = scrutineeIter;
                          // Non-empty list: head and tail are bound lazily, and the tail decides
                          // between the single-type form and falling back.
                          if(!scrutineeIter.nil()) {
                            // The one type argument T; it is read only if the tail turns out empty
                            // and the type is then demanded.
                            final Thunk<NType> headType = new Thunk(new Thunk.Evaluable<NType>() {
                                public final NType eval() {
                                  return (NType)(scrutinee.head());
                                }
                              });
                            final Thunk<ConsCell> tailTypes = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  return scrutinee.tail();
                                }
                              });
                            return (NodeFactory)new Thunk(new Thunk.Evaluable<NodeFactory<NAGDcl>>() {
                                public final NodeFactory<NAGDcl> eval() {
                                  // fail2 and fail3 only pass failure outward, each one forcing
                                  // the next, ending in fail1.
                                  final Thunk<NodeFactory<NAGDcl>> fail2 = new Thunk(new Thunk.Evaluable<NodeFactory<NAGDcl>>() {
                                      public final NodeFactory<NAGDcl> eval() {
                                        return (NodeFactory)(fail1.eval());
                                      }
                                    });
                                  return (NodeFactory)new Thunk(new Thunk.Evaluable<NodeFactory<NAGDcl>>() {
                                      public final NodeFactory<NAGDcl> eval() {
                                        final Thunk<NodeFactory<NAGDcl>> fail3 = new Thunk(new Thunk.Evaluable<NodeFactory<NAGDcl>>() {
                                            public final NodeFactory<NAGDcl> eval() {
                                              return (NodeFactory)(fail2.eval());
                                            }
                                          });
                                        // Inner match on the tail: an empty tail means exactly one
                                        // type; anything else goes to fail3.
                                        return new PatternLazy<ConsCell, NodeFactory<NAGDcl>>() {
                                            public final NodeFactory<NAGDcl> eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                              final ConsCell scrutinee = scrutineeIter;
                                              // Exactly one type, for example [T]: the factory is
                                              // built with type arguments <nt type, T>.
                                              if(scrutinee.nil()) {
                                                return (NodeFactory)new Thunk(new Thunk.Evaluable<NodeFactory<NAGDcl>>() {
                                                    public final NodeFactory<NAGDcl> eval() {
                                                      // Extra lazy alias of headType, passed to
                                                      // PtyperepTypeExpr so T is wrapped as a type
                                                      // expression without being evaluated now.
                                                      final Thunk<NType> type = new Thunk(new Thunk.Evaluable<NType>() {
                                                          public final NType eval() {
                                                            return (NType)(headType.eval());
                                                          }
                                                        });
                                                      // DispatchNodeFactory over
                                                      // PaltParamAttributionDcl.factory with 4 is invoked
                                                      // with PdefaultAttributionDcl.factory and a
                                                      // PbotlSome type list. The result is itself a
                                                      // factory, which evalForward later invokes with the
                                                      // four children.
                                                      return (NodeFactory<NAGDcl>)new DispatchNodeFactory(PaltParamAttributionDcl.factory, 4).invoke(new OriginContext(context.getNode(), null), new Object[] {PdefaultAttributionDcl.factory, new PbotlSome(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbTypeList(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        // The "<" token's location comes from PfromMaybe,
                                                                        // given PbogusLoc as its first argument and the
                                                                        // parsed location of the ambient origin as its
                                                                        // second.
                                                                        return new TLT_t(new StringCatter("<"), (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                public final Object eval() {
                                                                                  return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                                                                                }
                                                                              }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                public final Object eval() {
                                                                                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                                                }
                                                                              }))));
                                                                      }
                                                                    }), new PtypeListCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                                                      public final NTypeExpr eval() {
                                                                        // Lazily gets decorated nttl; the two matches below
                                                                        // share it, so it is decorated only once.
                                                                        final Thunk<DecoratedNode> nttlMatch = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                            public final DecoratedNode eval() {
                                                                              return context.childDecorated(3);
                                                                            }
                                                                          });
                                                                        return (NTypeExpr)new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                                                            public final NTypeExpr eval() {
                                                                              // Used when nttl does not match PbotlSome: it
                                                                              // retries the match looking for PbotlNone, and if
                                                                              // that also fails, fail7 calls Perror with a
                                                                              // match-failure message.
                                                                              final Thunk<NTypeExpr> fail5 = new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                                                                  public final NTypeExpr eval() {
                                                                                    return (NTypeExpr)new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                                                                        public final NTypeExpr eval() {
                                                                                          final Thunk<NTypeExpr> fail7 = new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                                                                              public final NTypeExpr eval() {
                                                                                                return (NTypeExpr)Util.<NTypeExpr>uncheckedCast(/*Destruct.sv:29:4*/Perror.invoke(new OriginContext(context.getNode(), /*Destruct.sv:29:4*/null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:Destruct.sv:29:4\n")));
                                                                                              }
                                                                                            });
                                                                                          return new PatternLazy<DecoratedNode, NTypeExpr>() {
                                                                                              public final NTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                                                                // Each pass tests the current node; if it doesn't
                                                                                                // match, the loop moves to that node's forward, and
                                                                                                // stops at fail7 once a node has no forward.
                                                                                                while(true) {
                                                                                                  final DecoratedNode scrutinee = scrutineeIter;
                                                                                                  final Node scrutineeNode = scrutinee.getNode();
                                                                                                  // No type list on nt, so the nonterminal type is
                                                                                                  // just the nominal type built from nt's qNameType.
                                                                                                  if(scrutineeNode instanceof PbotlNone) {
                                                                                                    return new PnominalTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName));
                                                                                                  }
                                                                                                  // Without this check the loop would call forward()
                                                                                                  // on a node that has none; failing here ends the
                                                                                                  // search.
                                                                                                  if(!scrutineeIter.getNode().hasForward()) {
                                                                                                    return (NTypeExpr)(fail7.eval());
                                                                                                  }
                                                                                                  scrutineeIter = scrutineeIter.forward();
                                                                                                }
                                                                                              }
                                                                                            }.eval(context, (DecoratedNode)(nttlMatch.eval()));
                                                                                        }
                                                                                      }).eval();
                                                                                  }
                                                                                });
                                                                              // First match on nttl: PbotlSome is tried first,
                                                                              // with the same walk through forwards, falling to
                                                                              // fail5 when no forward remains.
                                                                              return new PatternLazy<DecoratedNode, NTypeExpr>() {
                                                                                  public final NTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                                                    while(true) {
                                                                                      final DecoratedNode scrutinee = scrutineeIter;
                                                                                      final Node scrutineeNode = scrutinee.getNode();
                                                                                      // nt carries its own type list: its child 0 holds
                                                                                      // the type arguments applied to the nominal type.
                                                                                      if(scrutineeNode instanceof PbotlSome) {
                                                                                        final Thunk<DecoratedNode> innerTl2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                                            public final DecoratedNode eval() {
                                                                                              return scrutinee.childDecorated(0);
                                                                                            }
                                                                                          });
                                                                                        return (NTypeExpr)new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                                                                            public final NTypeExpr eval() {
                                                                                              new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                                                                                  public final NTypeExpr eval() {
                                                                                                    return (NTypeExpr)(fail5.eval());
                                                                                                  }
                                                                                                });
                                                                                              return (NTypeExpr)new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                                                                                  public final NTypeExpr eval() {
                                                                                                    final Thunk<DecoratedNode> tl2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                                                        public final DecoratedNode eval() {
                                                                                                          return (DecoratedNode)(innerTl2.eval());
                                                                                                        }
                                                                                                      });
                                                                                                    // Builds nt's type as an application: the nominal
                                                                                                    // type from qNameType applied to the undecorated
                                                                                                    // form of nttl's inner type list, which
                                                                                                    // transformUndecorate yields lazily.
                                                                                                    return new PappTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnominalTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName)), Thunk.<DecoratedNode>transformUndecorate(tl2, new OriginContext(context.getNode(), null)));
                                                                                                  }
                                                                                                }).eval();
                                                                                            }
                                                                                          }).eval();
                                                                                      }
                                                                                      // The node isn't PbotlSome and has no forward, so
                                                                                      // the match moves to fail5, which looks for
                                                                                      // PbotlNone.
                                                                                      if(!scrutineeIter.getNode().hasForward()) {
                                                                                        return (NTypeExpr)(fail5.eval());
                                                                                      }
                                                                                      scrutineeIter = scrutineeIter.forward();
                                                                                    }
                                                                                  }
                                                                                }.eval(context, (DecoratedNode)(nttlMatch.eval()));
                                                                            }
                                                                          }).eval();
                                                                      }
                                                                    }), new PtypeListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PtyperepTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, type))), new Thunk(new Thunk.Evaluable<Object>() {
                                                                        public final Object eval() {
                                                                          return new TGT_t(new StringCatter(">"), (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                                                                              public final Object eval() {
                                                                                return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                                                                              }
                                                                            }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                              public final Object eval() {
                                                                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                                                }
                                                                              }))));
                                                                        }
                                                                      })))}, null);
                                                    }
                                                  }).eval();
                                              }
                                              // Tail is non-empty, so attl held two or more types;
                                              // the failure chain ends at fail1 and its fallback
                                              // factory.
                                              return (NodeFactory)(fail3.eval());
                                            }
                                          }.eval(context, (ConsCell)(tailTypes.eval()));
                                      }
                                    }).eval();
                                }
                              }).eval();
                          }
                          // No types at all: the same alternate-parameter factory is built, but
                          // the second type argument is a PinhSetType with an empty list in place
                          // of T.
                          if(scrutinee.nil()) {
                            // The argument layout matches the single-type case:
                            // PdefaultAttributionDcl.factory, then <nt type, second type
                            // argument>, with the angle tokens placed as there.
                            return (NodeFactory<NAGDcl>)new DispatchNodeFactory(PaltParamAttributionDcl.factory, 4).invoke(new OriginContext(context.getNode(), null), new Object[] {PdefaultAttributionDcl.factory, new PbotlSome(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbTypeList(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return new TLT_t(new StringCatter("<"), (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                                                  }
                                                }), new Thunk(new Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                  }
                                                }))));
                                        }
                                      }), new PtypeListCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                        public final NTypeExpr eval() {
                                          // Separate lazy handle on decorated nttl for the
                                          // empty-list case, shared by the PbotlSome and PbotlNone
                                          // matches below.
                                          final Thunk<DecoratedNode> nttlMatch2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                              public final DecoratedNode eval() {
                                                return context.childDecorated(3);
                                              }
                                            });
                                          return (NTypeExpr)new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                              public final NTypeExpr eval() {
                                                // Fallback when nttl isn't PbotlSome: it tries
                                                // PbotlNone through forwards, and if neither
                                                // matches, fail8 calls Perror with the message.
                                                final Thunk<NTypeExpr> fail4 = new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                                    public final NTypeExpr eval() {
                                                      return (NTypeExpr)new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                                          public final NTypeExpr eval() {
                                                            final Thunk<NTypeExpr> fail8 = new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                                                public final NTypeExpr eval() {
                                                                  // Message used only when nttl matches neither
                                                                  // PbotlSome nor PbotlNone.
                                                                  return (NTypeExpr)Util.<NTypeExpr>uncheckedCast(/*Destruct.sv:37:14*/Perror.invoke(new OriginContext(context.getNode(), /*Destruct.sv:37:14*/null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:Destruct.sv:37:14\n")));
                                                                }
                                                              });
                                                            return new PatternLazy<DecoratedNode, NTypeExpr>() {
                                                                public final NTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                                  while(true) {
                                                                    final DecoratedNode scrutinee = scrutineeIter;
                                                                    final Node scrutineeNode = scrutinee.getNode();
                                                                    if(scrutineeNode instanceof PbotlNone) {
                                                                      return new PnominalTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName));
                                                                    }
                                                                    if(!scrutineeIter.getNode().hasForward()) {
                                                                      return (NTypeExpr)(fail8.eval());
                                                                    }
                                                                    scrutineeIter = scrutineeIter.forward();
                                                                  }
                                                                }
                                                              }.eval(context, (DecoratedNode)(nttlMatch2.eval()));
                                                          }
                                                        }).eval();
                                                    }
                                                  });
                                                // Tries PbotlSome first on nttl, walking forwards
                                                // until one matches or none is left.
                                                return new PatternLazy<DecoratedNode, NTypeExpr>() {
                                                    public final NTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                      while(true) {
                                                        final DecoratedNode scrutinee = scrutineeIter;
                                                        final Node scrutineeNode = scrutinee.getNode();
                                                        if(scrutineeNode instanceof PbotlSome) {
                                                          final Thunk<DecoratedNode> innerTl = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                              public final DecoratedNode eval() {
                                                                return scrutinee.childDecorated(0);
                                                              }
                                                            });
                                                          return (NTypeExpr)new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                                              public final NTypeExpr eval() {
                                                                new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                                                    public final NTypeExpr eval() {
                                                                      return (NTypeExpr)(fail4.eval());
                                                                    }
                                                                  });
                                                                return (NTypeExpr)new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                                                    public final NTypeExpr eval() {
                                                                      final Thunk<DecoratedNode> tl = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                          public final DecoratedNode eval() {
                                                                            return (DecoratedNode)(innerTl.eval());
                                                                          }
                                                                        });
                                                                      // Same application as in the single-type case:
                                                                      // nominal nt type applied to the undecorated inner
                                                                      // type list of nttl.
                                                                      return new PappTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnominalTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName)), Thunk.<DecoratedNode>transformUndecorate(tl, new OriginContext(context.getNode(), null)));
                                                                    }
                                                                  }).eval();
                                                              }
                                                            }).eval();
                                                        }
                                                        if(!scrutineeIter.getNode().hasForward()) {
                                                          return (NTypeExpr)(fail4.eval());
                                                        }
                                                        scrutineeIter = scrutineeIter.forward();
                                                      }
                                                    }
                                                  }.eval(context, (DecoratedNode)(nttlMatch2.eval()));
                                              }
                                            }).eval();
                                        }
                                      }), new PtypeListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PtyperepTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PinhSetType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ConsCell.nil)))), new Thunk(new Thunk.Evaluable<Object>() {
                                        // The ">" token's location uses the same PbogusLoc and
                                        // ambient-origin arguments as the "<" token.
                                        public final Object eval() {
                                          return new TGT_t(new StringCatter(">"), (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                                                }
                                              }), new Thunk(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                }
                                              }))));
                                        }
                                      })))}, null);
                                }
                              return (NodeFactory)(fail1.eval());
                            }
                          }.eval(context, (ConsCell)(attlExpr.eval()));
                    }
                  }).eval();
            }
          }).eval();
      }
      
      // Fixed source position reported for errors raised inside the fwrdProd equation.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Destruct.sv"), Integer.valueOf(29), Integer.valueOf(4), Integer.valueOf(65), Integer.valueOf(7), Integer.valueOf(971), Integer.valueOf(2008));
      }
    };
  }
    
  /**
   * Reflection hook: checks and rebuilds this production from an AST, and reports its name,
   * signature, child count and child layout.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PdestructAttributionDcl> {
    
    /**
     * Checks come first, in order: result type, child count, then annotations. Each failure throws
     * a SilverError before any child is reified.
     */
    public PdestructAttributionDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and AST arrays for annotations must be parallel; this production declares none, so
      // both are expected to be empty.
      assert annotationNames.length == annotationASTs.length;
      {
       // The requested type must unify with AGDcl; for example, asking for a QName here fails with
       // a message naming both types.
       final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
       if(!TypeRep.unify(resultType, givenType))
         throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:destructAttributionDcl AST.");
      }
      // Exactly four child ASTs are required, one per child in at, attl, nt, nttl order.
      if(childASTs.length != 4)
        throw new SilverError("Production silver:compiler:extension:autoattr:destructAttributionDcl expected 4 child(ren), but got " + childASTs.length + ".");
      {
       // An empty expected list means any annotation name at all is rejected.
       final String[] expectedAnnotationNames = new String[0];
       if(!Arrays.equals(annotationNames, expectedAnnotationNames))
         throw new SilverError("Production silver:compiler:extension:autoattr:destructAttributionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Children are reified one at a time in index order with their declared types. A failure is
      // rethrown as ChildReifyTraceException carrying the child's name and index, so later
      // children are never attempted.
      Object c_at = null;
      Object c_attl;
      try {
       c_at = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
       c_attl = null;
      } catch(final SilverException e) {
       throw new ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributionDcl", "at", 4, 0, e);
      }
      Object c_nt;
      try {
       c_attl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]);
       c_nt = null;
      } catch(final SilverException e) {
       throw new ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributionDcl", "attl", 4, 1, e);
      }
      Object c_nttl;
      try {
       c_nt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
       c_nttl = null;
      } catch(final SilverException e) {
       throw new ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributionDcl", "nt", 4, 2, e);
      }
      try {
       c_nttl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
      } catch(final SilverException e) {
       throw new ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributionDcl", "nttl", 4, 3, e);
      }
      // The new node's origin records the source AST and rules and is marked as coming from
      // reification.
      return new PdestructAttributionDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_at, c_attl, c_nt, c_nttl);
    }
    
    /**
     * Takes children 0 to 3 in order and ignores annos; the array must hold at least four entries
     * or the access throws.
     */
    public PdestructAttributionDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_at = children[counter];
      counter++;
      final Object c_attl = children[counter];
      counter++;
      final Object c_nt = children[counter];
      counter++;
      final Object c_nttl = children[counter];
      counter++;
      counter = 0;
      return new PdestructAttributionDcl(c_at, c_attl, c_nt, c_nttl);
    }
    
    public String getName() {
      return "silver:compiler:extension:autoattr:destructAttributionDcl";
    }
    
    /**
     * Every instance belongs to the AGDcl nonterminal.
     */
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    
    /**
     * Signature text listing the four children with their names and types, in index order.
     */
    public String getTypeUnparse() {
      return "top::AGDcl ::= at::QName attl::BracketedOptTypeExprs nt::QName nttl::BracketedOptTypeExprs ";
    }
    
    /**
     * Matches getNumberOfChildren and the length reify requires of childASTs.
     */
    public int getChildCount() {
      return 4;
    }
    
    /**
     * No annotations, consistent with the empty expected list in reify.
     */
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
    
    
    /**
     * Returns the shared static table itself, not a copy.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * Same singleton for every instance.
   */
  public RTTIManager.Prodleton<PdestructAttributionDcl> getProdleton() {
    return prodleton;
  }
  /**
   * Builds this production from a child array; the fwrdProd equation relies on this shape of
   * factory.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {
    /**
     * Origin comes from the calling context's construction origin; annotations are ignored, and
     * children 0 to 3 are stored lazily as given.
     */
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdestructAttributionDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
    }
    /**
     * Curried function type: four arguments, QName, BracketedOptTypeExprs, QName and
     * BracketedOptTypeExprs, no named annotations, result AGDcl.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    /**
     * Prints the full production name, the same as getName.
     */
    public final String toString() {
      return "silver:compiler:extension:autoattr:destructAttributionDcl";
    }
  }
}
