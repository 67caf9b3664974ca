/*
 * Defines the tree node for one label reference inside a scope-graph query path regex: a backtick
 * token followed by a Name. The per-production attribute tables are static arrays shared by every
 * instance. initProductionAttributeDefinitions must run before any node is decorated, because it
 * fills the synthesized slots for toExpr, toExpr2 and the errors contribution. Decoration reads
 * those tables through the getters below, demanding children lazily and caching them in place. The
 * nested Prodleton and Factory build instances from reflected ASTs or from runtime child arrays,
 * and both yield nodes with no annotations.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PemptyAppExprs;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pcontains;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Production 'silver:compiler:extension:scopegraphs:regexLabel_c'
 */
public final class PregexLabel_c extends NSGRegexLabel_c {
  /**
   * Child slot indices used by getChild, getChildLazy and the child attribute tables; slot 0 holds
   * the backtick token and slot 1 holds the Name.
   */
  public static final int i__G_1 = 0;
  public static final int i_l = 1;
  
  public final static String[] childNames = {"_G_1", "l"};
  /**
   * Slot 0 is a terminal and has no nonterminal type name, so it is null; only the Name child
   * carries a type string.
   */
  public final static String[] childTypes = {null, "silver:compiler:definition:core:Name"};
  
  /**
   * Every local-attribute table below is sized by this count, so they all share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_regexLabel_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  // Populated by initProductionAttributeDefinitions()
  public static final Lazy[] synthesizedAttributes = new Lazy[NSGRegexLabel_c.num_syn_attrs];
  
  /**
   * Indexed by child slot. Only slot 1 gets an inherited-attribute array in the static block; slot
   * 0 stays null because isChildDecorable reports the token as not decorable.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  
  static {
    childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
  }
  
  /**
   * Indexed by local attribute number, like the other local tables, and read through
   * isLocalDecorable.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSGRegexLabel_c.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  // Set to -1 for no context
  public static final int[] childInhContextTypeVars = {-1, -1};
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Each child field starts as whatever the caller passed, possibly a Thunk. The typed getter
   * replaces it with the demanded value on first access.
   */
  private Object child__G_1;
  private Object child_l;
  
  /**
   * The origin argument is not stored. Only isUniqueInvocation reaches the superclass, and both
   * children are kept as given without being forced.
   */
  public PregexLabel_c(final NOriginInfo origin, final boolean isUniqueInvocation, Object _G_1, Object l) {
    super(isUniqueInvocation);
    this.child__G_1 = _G_1;
    this.child_l = l;
    
  }
  
  /**
   * Overloads default origin to null and isUniqueInvocation to false, so a plain two-argument
   * construction is always non-unique.
   */
  public PregexLabel_c(final NOriginInfo origin, Object _G_1, Object l) {
    this(origin, false, _G_1, l);
  }
  
  public PregexLabel_c(final boolean isUniqueInvocation, Object _G_1, Object l) {
    this(null, isUniqueInvocation, _G_1, l);
  }
  
  public PregexLabel_c(Object _G_1, Object l) {
    this(null, _G_1, l);
  }
  
  /**
   * Util.demand forces a pending Thunk. Writing the result back means later calls, and
   * getChildLazy, see the forced token instead of evaluating again.
   */
  public final TSGRegexBacktick_t getChild__G_1() {
    TSGRegexBacktick_t undecorated = ((TSGRegexBacktick_t)(Util.demand(this.child__G_1)));
    this.child__G_1 = undecorated;
    return undecorated;
  }
  
  /**
   * Same demand-and-cache step as the token getter. The cast fails at run time if the stored value
   * is not a Name node.
   */
  public final NName getChild_l() {
    NName undecorated = ((NName)(Util.demand(this.child_l)));
    this.child_l = undecorated;
    return undecorated;
  }
  
  @Override
  public final PregexLabel_c updateAnnos(Object[] newAnnotations) {
    assert !isUnique;
    if (newAnnotations == null) return this;
    assert newAnnotations.length == 0;
    return new PregexLabel_c(child__G_1, child_l);
  }
  
  @Override
  public String getNameOfChild(int i) {
    switch (i) {
      case 0: return "_G_1";
      case 1: return "l";
      default: return null;
    }
  }
  
  /**
   * Only the Name is decorable. The backtick token is carried as a plain value, which is why no
   * inherited attributes are supplied for slot 0.
   */
  @Override
  public boolean isChildDecorable(int i) {
    switch (i) {
      case 0: return false;
      case 1: return true;
      default: return false;
    }
  }
  
  @Override
  public Object getChild(int i) {
    switch (i) {
      case 0: return this.getChild__G_1();
      case 1: return this.getChild_l();
      default: return null;
    }
  }
  
  /**
   * Returns the raw field, which may still be an unevaluated Thunk if the typed getter has not run
   * yet.
   */
  @Override
  public Object getChildLazy(int i) {
    switch (i) {
      case 0: return this.child__G_1;
      case 1: return this.child_l;
      default: return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  
  /**
   * Indexes the shared static table, so a slot left unset by initProductionAttributeDefinitions
   * returns null.
   */
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  /**
   * Keeps the backtick as stored but takes the undecorated form of the Name from the decorated
   * context. A decorated tree therefore maps back to a plain node of the same shape.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new PregexLabel_c(child__G_1, context.childUndecoratedLazy(1));
  }
  
  /**
   * This production defines its attributes itself and does not forward. evalForward throws an
   * internal error if a caller ignores this flag.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:scopegraphs:regexLabel_c erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(int i) {
    return localIsForward[i];
  }
  
  public boolean isLocalDecorable(int i) {
    return localDecorable[i];
  }
  
  public Lazy getLocal(int i) {
    return localAttributes[i];
  }
  
  public Lazy getLocalDecSite(int i) {
    return localDecSites[i];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:extension:scopegraphs:regexLabel_c";
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexLabel_c");
  }
  
  /**
   * Fills the shared attribute tables once for all instances. The three definitions are
   * independent of each other. Only the errors slot checks for an existing entry, because setBase
   * must target the same collection object that other contributions use.
   */
  static void initProductionAttributeDefinitions() {
    // toExpr builds the expression tree for regexLabel(label_N()), where N is the name synthesized
    // on child l. For a label named foo, the result reads regexLabel(label_foo()). Every new node
    // gets a construction origin pointing back at this node, and each token is built lazily in a
    // Thunk.
    PregexLabel_c.synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegexLabel_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Token locations prefer the parsed origin location reached through the ambient
            // origin. fromMaybe falls back to the fixed location passed first when that lookup
            // yields nothing.
            return new TIdLower_t(new StringCatter("regexLabel"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), Integer.valueOf(172), Integer.valueOf(4), Integer.valueOf(172), Integer.valueOf(14), Integer.valueOf(3422), Integer.valueOf(3432)), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            })))));
          }
        })
        )
        )), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TLParen_t(new StringCatter("("), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), Integer.valueOf(172), Integer.valueOf(14), Integer.valueOf(172), Integer.valueOf(15), Integer.valueOf(3432), Integer.valueOf(3433)), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            })))));
          }
        })
        , new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PqName.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The inner callee name is the string label_ appended to the Name's name
                // attribute, which is read lazily from decorated child 1. For the name foo, this
                // gives label_foo.
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("label_"), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
              }
            }
            )
            );
          }
        })
        ), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // These parentheses belong to the inner call. When no parsed origin location exists,
            // they fall back to bogusLoc rather than a fixed source position.
            return new TLParen_t(new StringCatter("("), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            })))));
          }
        })
        , new PemptyAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TRParen_t(new StringCatter(")"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            })))));
          }
        })
        )
        )
        ), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Closing parenthesis of the outer regexLabel call; like the opening one, it falls
            // back to a fixed location.
            return new TRParen_t(new StringCatter(")"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), Integer.valueOf(176), Integer.valueOf(5), Integer.valueOf(176), Integer.valueOf(6), Integer.valueOf(3548), Integer.valueOf(3549)), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            })))));
          }
        })
        );
      }
      // Location of the equation that defines toExpr, attached to this Lazy alongside its
      // evaluator.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"), Integer.valueOf(171), Integer.valueOf(2), Integer.valueOf(177), Integer.valueOf(4), Integer.valueOf(3391), Integer.valueOf(3554));
      }
    };
    // toExpr2 yields the zero-argument call regexLabelFun_N(); for a label named foo, that is
    // regexLabelFun_foo(). Unlike toExpr it has no outer wrapper, so one application node holds
    // the name, both parentheses and an empty argument list.
    PregexLabel_c.synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGRegexLabel_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PqName.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Same lazy string append as in toExpr, but with the prefix regexLabelFun_. A
                // change to either prefix changes which generated name the expression refers to.
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("regexLabelFun_"), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
              }
            }
            )
            );
          }
        })
        ), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Both parentheses here fall back to bogusLoc, because no fixed source position is
            // supplied for them.
            return new TLParen_t(new StringCatter("("), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            })))));
          }
        })
        , new PemptyAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TRParen_t(new StringCatter(")"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            })))));
          }
        })
        );
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"), Integer.valueOf(183), Integer.valueOf(2), Integer.valueOf(185), Integer.valueOf(45), Integer.valueOf(3724), Integer.valueOf(3863));
      }
    };
    
    // The errors collection object is created only when no earlier definition installed one. This
    // keeps contributions registered elsewhere attached to the same object.
    if(PregexLabel_c.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_scopegraphs_SGRegexLabel_c] == null) {
      PregexLabel_c.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_scopegraphs_SGRegexLabel_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_scopegraphs_SGRegexLabel_c);
    }
    ((CollectionAttribute)PregexLabel_c.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_scopegraphs_SGRegexLabel_c]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Checks the Name's name against the inherited possibleLabs list using string equality. If
        // the name is absent, the contribution is a one-element list holding an error located at
        // the origin of child l. If it is present, the contribution is the empty list.
        return !Pcontains.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.contextInheritedLazy(Init.silver_compiler_extension_scopegraphs_possibleLabs__ON__silver_compiler_extension_scopegraphs_SGRegexLabel_c))
        .booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Builds the message by two nested appends. For a label foo it reads Unknown label
            // '`foo' in query path regex., with the backtick kept inside the quotes.
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Unknown label '`"), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new StringCatter("' in query path regex.")}, null);
                  }
                }
                )}, null);
              }
            }
            )
            );
          }
        })
        , ConsCell.nil) : ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"), Integer.valueOf(187), Integer.valueOf(2), Integer.valueOf(190), Integer.valueOf(12), Integer.valueOf(3867), Integer.valueOf(4022));
      }
    }
    );
    
  }
  
  /**
   * Runtime descriptor for this production. It rebuilds nodes from reflected ASTs and reports
   * child names, types and counts.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PregexLabel_c> {
    public Prodleton() {
      
    }
    
    /**
     * Validation runs in a fixed order: result type, child count, then annotations. Each failure
     * throws SilverError before any child is reified. For example, an AST with three children
     * fails the count check with a message naming 2 expected and 3 found.
     */
    @Override
    public PregexLabel_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs,
         final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexLabel_c");
    
      // unify may bind type variables in resultType. It fails only when the requested type cannot
      // match SGRegexLabel_c.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:regexLabel_c AST.");
    
      if(childASTs.length != 2)
        throw new SilverError("Production silver:compiler:extension:scopegraphs:regexLabel_c expected " + Integer.toString(2) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
      
      // No annotations are declared, so only an empty annotation-name array passes Arrays.equals.
      String[] expectedAnnotationNames = new String[] {};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:scopegraphs:regexLabel_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object _G_1 = null, l = null;
      
      // Each child is reified against its declared type. A failure is rewrapped with the
      // production name, child name, total child count and failing index, so nested errors show
      // which child broke.
      try {
        _G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexBacktick_t"), childASTs[0]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:regexLabel_c", "_G_1", 2, 0, se);
      }
      
      try {
        l = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:regexLabel_c", "l", 2, 1, se);
      }
      
      return new PregexLabel_c(_G_1, l);
    }
    
    /**
     * Reads the children in slot order and does not consult the annotations array, since the
     * production has none. The children array must have at least two entries.
     */
    @Override
    public PregexLabel_c constructDirect(final Object[] children, final Object[] annotations) {
      int i = 0;
      Object _G_1 = children[i++];
      Object l = children[i++];
      
      i = 0;
      return new PregexLabel_c(_G_1, l);
    }
    
    public String getName() {
      return "silver:compiler:extension:scopegraphs:regexLabel_c";
    }
    
    public RTTIManager.Nonterminalton<NSGRegexLabel_c> getNonterminalton() {
      return NSGRegexLabel_c.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "(silver:compiler:extension:scopegraphs:SGRegexLabel_c ::= silver:compiler:extension:scopegraphs:SGRegexBacktick_t silver:compiler:definition:core:Name)";
    }
    
    public int getChildCount() {
      return 2;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return PregexLabel_c.occurs_inh;
    }
    
    public String[] getChildNames() {
      return PregexLabel_c.childNames;
    }
    
    public String[] getChildTypes() {
      return PregexLabel_c.childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return PregexLabel_c.childInheritedAttributes;
    }
  }
  
  /**
   * Every instance returns the same shared descriptor.
   */
  @Override
  public RTTIManager.Prodleton<PregexLabel_c> getProdleton() {
    return PregexLabel_c.prodleton;
  }
  
  public static final RTTIManager.Prodleton<PregexLabel_c> prodleton = new Prodleton();
  
  /**
   * Function value for the production, used when the constructor is applied as a value at run
   * time.
   */
  public final static class Factory extends NodeFactory<NSGRegexLabel_c> {
    public Factory() {
      
    }
    
    @Override
    public final NSGRegexLabel_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and annotations are ignored. The node is always non-unique, and both children
      // stay as passed, possibly lazy.
      return new PregexLabel_c(false, children[0], children[1]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Curried function type with two parameters, the backtick token and then the Name, each
      // applied in turn to reach SGRegexLabel_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexBacktick_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexLabel_c"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:scopegraphs:regexLabel_c";
    }
  }
  
  public final static NodeFactory<NSGRegexLabel_c> factory = new Factory();
}
