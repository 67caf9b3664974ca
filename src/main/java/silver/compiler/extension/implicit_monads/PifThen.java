/*
 * Models an if-then expression with no else branch as a tree node with five children: the if, then
 * and end keyword tokens, plus two expressions, e1 for the condition and e2 for the body. Its
 * meaning comes from forwarding. evalForward rebuilds the node as a PifThenElse whose else branch
 * is the result of PmonadFail. initProductionAttributeDefinitions fills the static equation tables
 * that every instance shares. Those equations pass environment values down to e1 and e2, and
 * compute this node's unparse string, its monad error pieces and its monadic type. They also
 * thread two substitution chains, running through e1, then e2, then the local Bool check ec.
 * Prodleton builds instances from a reflected AST, and Factory builds them from a plain child
 * array.
 */
package silver.compiler.extension.implicit_monads;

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
import common.OriginsUtil;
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

import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TThen_kwd;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PboolType;
import silver.core.Afst;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * Children are held in Object fields that may hold unevaluated thunks until first read. The static
 * arrays below are shared by every instance and are indexed by attribute or local index, not by
 * node.
 */
public final class PifThen extends NExpr {
  /**
   * Child positions in grammar order. Only i_e1 and i_e2 are decorable, and only those two indices
   * get inherited-attribute rows.
   */
  public static final int i__G_4 = 0;
  public static final int i_e1 = 1;
  public static final int i__G_2 = 2;
  public static final int i_e2 = 3;
  public static final int i__G_0 = 4;
  /**
   * Child names indexed by the constants above, in the same order that getNameOfChild returns
   * them.
   */
  public static final String[] childNames = {"_G_4", "e1", "_G_2", "e2", "_G_0"};
  /**
   * Only the two expression slots carry a type name; the three keyword slots are null.
   */
  public static final String[] childTypes = {null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr", null};

  /**
   * The local count comes from the package Init class and sizes every per-local array declared
   * here.
   */
  public static final int num_local_attrs = silver.compiler.extension.implicit_monads.Init.count_local__ON__silver_compiler_extension_implicit_monads_ifThen;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the synthesized-attribute count of NExpr. Slots stay null until
   * initProductionAttributeDefinitions assigns them, and any slot it never assigns stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, but the static block below allocates only the e1 and e2 rows. Rows 0, 2 and
   * 4 stay null, so getChildInheritedAttributes returns null for the keyword children.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  /**
   * Reads localIsForward, which is declared further down. This resolves because static fields are
   * initialized before any instance method can run.
   */
  public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Per-local rows of inherited equations. initProductionAttributeDefinitions writes finalSubst
   * and downSubst equations into the row of the ec local.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  static {
    // These rows must exist before initProductionAttributeDefinitions writes equations into them.
    // Each has one slot per inherited attribute of NExpr.
    childInheritedAttributes[i_e1] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[i_e2] = new Lazy[NExpr.num_inh_attrs];
  }
  /**
   * Equations for inherited attributes given to the forward tree; nothing in this file assigns any
   * of them.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Forces the stored child, which may be a thunk, and writes the forced value back into the field
   * so later calls skip the demand. The other four getters follow the same pattern.
   */
  public final TIf_kwd getChild__G_4() {
    TIf_kwd evaluated = (TIf_kwd)Util.<TIf_kwd>demand(child_if);
    child_if = evaluated;
    return evaluated;
  }
  /**
   * Holds either the if token or a thunk for it until getChild__G_4 replaces it with the forced
   * value.
   */
  private Object child_if;
  
  public final NExpr getChild_e1() {
    NExpr evaluated = (NExpr)Util.<NExpr>demand(child_e1);
    child_e1 = evaluated;
    return evaluated;
  }
  /**
   * Holds the condition expression, or a thunk producing it; getChild_e1 caches the forced NExpr
   * here.
   */
  private Object child_e1;
  
  public final TThen_kwd getChild__G_2() {
    TThen_kwd evaluated = (TThen_kwd)Util.<TThen_kwd>demand(child_then);
    child_then = evaluated;
    return evaluated;
  }
  private Object child_then;
  
  public final NExpr getChild_e2() {
    NExpr evaluated = (NExpr)Util.<NExpr>demand(child_e2);
    child_e2 = evaluated;
    return evaluated;
  }
  /**
   * Holds the body expression, or a thunk producing it, until getChild_e2 forces it.
   */
  private Object child_e2;
  
  public final TEnd_kwd getChild__G_0() {
    TEnd_kwd evaluated = (TEnd_kwd)Util.<TEnd_kwd>demand(child_end);
    child_end = evaluated;
    return evaluated;
  }
  private Object child_end;
  
  /**
   * This is the only constructor that assigns fields; the other three delegate here. Children are
   * stored exactly as passed, so each may still be a thunk, and nothing is checked or forced at
   * construction.
   */
  public PifThen(final NOriginInfo origin, final boolean isUnique, final Object c_if, final Object c_e1, final Object c_then, final Object c_e2, final Object c_end) {
    super(origin, isUnique);
    child_if = c_if;
    child_e1 = c_e1;
    child_then = c_then;
    child_e2 = c_e2;
    child_end = c_end;
  }
  
  /**
   * Defaults isUnique to false; updateAnnos and evalUndecorate use this form.
   */
  public PifThen(final NOriginInfo origin, final Object c_if, final Object c_e1, final Object c_then, final Object c_e2, final Object c_end) {
    this(origin, false, c_if, c_e1, c_then, c_e2, c_end);
  }
  
  public PifThen(final boolean isUnique, final Object c_if, final Object c_e1, final Object c_then, final Object c_e2, final Object c_end) {
    this(null, isUnique, c_if, c_e1, c_then, c_e2, c_end);
  }
  
  /**
   * Both origin and isUnique take defaults (null and false). Prodleton.constructDirect uses this
   * form, so nodes it builds have no origin.
   */
  public PifThen(final Object c_if, final Object c_e1, final Object c_then, final Object c_e2, final Object c_end) {
    this(null, c_if, c_e1, c_then, c_e2, c_end);
  }
  
  /**
   * The production declares no annotations. A null array returns this unchanged, and any other
   * array must be empty. The rebuilt node keeps the origin and the stored children, still
   * unforced, but is not unique because this constructor passes false.
   */
  public final PifThen updateAnnos(final Object[] annotations) {
    assert(!isUnique);
    if (annotations == null) return this;
    assert(annotations.length == 0);
    return new PifThen(origin, child_if, child_e1, child_then, child_e2, child_end);
  }
  
  /**
   * An index outside 0 to 4 yields null rather than throwing.
   */
  @Override
  public String getNameOfChild(final int i) {
    switch (i) {
      case 0:
        return "_G_4";
      case 1:
        return "e1";
      case 2:
        return "_G_2";
      case 3:
        return "e2";
      case 4:
        return "_G_0";
      default:
        return null;
    }
  }
  
  /**
   * Only the two expressions are decorable. The tokens at 0, 2 and 4, and any out-of-range index,
   * return false.
   */
  public boolean isChildDecorable(final int i) {
    switch (i) {
    
      case 0:
        return false;
      case 1:
        return true;
      case 2:
        return false;
      case 3:
        return true;
      case 4:
        return false;
    
      default:
        return false;
    }
  }
  
  /**
   * Forces the child through its typed getter, which also caches the forced value in the field.
   */
  public Object getChild(final int i) {
    switch (i) {
    
      case 0:
        return this.getChild__G_4();
      case 1:
        return this.getChild_e1();
      case 2:
        return this.getChild__G_2();
      case 3:
        return this.getChild_e2();
      case 4:
        return this.getChild__G_0();
    
      default:
        return null;
    }
  }
  
  /**
   * Returns the raw stored value without forcing it, so a thunk comes back as a thunk.
   * Out-of-range indices give null.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
    
      case 0:
        return child_if;
      case 1:
        return child_e1;
      case 2:
        return child_then;
      case 3:
        return child_e2;
      case 4:
        return child_end;
      default:
        return null;
    }
  }
  
  /**
   * Both expressions are decorated at the children with the same index in the forward tree, which
   * is the PifThenElse built by evalForward. There they sit at positions 1 and 3. A fresh Lazy is
   * returned on each call.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      case 1:
        return new Lazy() {
          public Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(i_e1);
          }
        };
      case 3:
        return new Lazy() {
          public Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(i_e2);
          }
        };
      // Keyword tokens and out-of-range indices have no decoration site.
      default: return null;
    }
  }
  
  /**
   * Helper method to get the number of children.
   */
  public final int getNumberOfChildren() { return 5; }
  
  /**
   * Helper method to get a Lazy from the synthesizedAttributes array.
   * @param index The index of the attribute desired
   * @returns An attribute from synthesizedAttributes array
   */
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  
  /**
   * Helper method to get the forwardInheritedAttributes array.
   * @returns The forwardInheritedAttributes array of this production
   */
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  
  /**
   * Helper method to get an array of local equations from the localInheritedAttributes array.
   * @param key The index of the local
   * @returns An array of equations for inherited attributes on the local tree, or null if there are none
   */
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  
  /**
   * Helper method to get an array of child equations from the childInheritedAttributes array.
   * @param key The index of the child
   * @returns An array of equations for inherited attributes on child trees, or null if there are none
   */
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  
  /**
   * Helper method to get a Lazy from the localDecSites array.
   * @param key The index of the local
   * @returns A local tree's decoration site from the localDecSites array
   */
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  
  /**
   * Helper method to get the number of locals that occur on objects of this type.
   */
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  
  /**
   * Helper method to get the name of a local.
   * @param index should be valid.
   */
  public final String getNameOfLocalAttr(final int index) {
    // No bounds check is made, so an index at or beyond num_local_attrs throws
    // ArrayIndexOutOfBoundsException.
    return occurs_local[index];
  }
  
  /**
   * Returns the fully-qualified name of this production.
   */
  public String getName() { return "silver:compiler:extension:implicit_monads:ifThen"; }
  
  /**
   * Builds an undecorated copy from a decorated context. The two expressions come back lazily
   * through childUndecoratedLazy, the tokens are reused exactly as stored, and the copy is not
   * unique.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PifThen(origin, child_if, context.childUndecoratedLazy(i_e1), child_then, context.childUndecoratedLazy(i_e2), child_end);
  }
  /**
   * With a blame node, the new origin records both this node and the blame. Without one, it
   * records only this node. In both cases the notes and the SET_AT_NEW_OIT origin type are
   * attached.
   */
  public NExpr duplicate(final Node blame, final ConsCell notes) {
    final NOriginInfo newOriginInfo;
    if (blame != null) {
      newOriginInfo = new PoriginAndRedexOriginInfo(this, blame, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      newOriginInfo = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The expressions are forced and duplicated recursively with null blame and the same notes.
    // The three tokens are passed as the same stored objects, so the copy shares them with this
    // node.
    return new PifThen(newOriginInfo, isUnique, child_if, getChild_e1().duplicate(null, notes), child_then, getChild_e2().duplicate(null, notes), child_end);
  }

  /**
   * Replaces only the origin. The children pass through unforced, and isUnique is kept as it is.
   */
  public NExpr updateOriginInfo(NOriginInfo oi){
    return new PifThen(oi, isUnique, child_if, child_e1, child_then, child_e2, child_end);
  }

  /**
   * Always the base type Expr, which matches the result type that Factory.getType reports.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Every instance forwards. Attributes that have no equation in this file are answered from the
   * tree that evalForward returns.
   */
  public final boolean hasForward() {
    return true;
  }

  // Forwards to an if-then-else whose else branch is the monad's failure value.
  public Node evalForward(final DecoratedNode context) {
    // Every child of the forward node is a thunk, so nothing below runs until the forward tree
    // demands it. Each keyword token gets its location through PfromMaybe: the parsed location
    // from the ambient origin if it yields one, otherwise PbogusLoc.
    return new PifThenElse(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TIf_kwd(new StringCatter("if"), (NLocation) Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Wraps this node's own decorated e1, not its undecorated child. The forward's condition
        // therefore refers to that decorated child, which matches getChildDecSite routing e1's
        // decoration to the forward's child 1.
        return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TThen_kwd(new StringCatter("then"), (NLocation) Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The same wrapping is applied to the decorated e2, which becomes the forward's then
        // branch at position 3.
        return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TElse_kwd(new StringCatter("else"), (NLocation) Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // PmonadFail receives only an origin context, so the else branch does not depend on e1 or
        // e2. The second merrors piece reports an error when PisMonadFail rejects the expected
        // monad.
        return PmonadFail.invoke(new OriginContext(context.getNode(), null));
      }
    })).duplicateForForwarding(context.getNode(), "Expr.sv:1551:14");
  }

  /**
   * Registers every equation for this production in the shared static tables. Each Lazy runs per
   * decorated node, and its context reaches children, inherited values and locals. This must run
   * after the static block above, because it writes into the e1 and e2 rows that block allocates.
   */
  static void initProductionAttributeDefinitions() {
    // Builds the unparse string by right-nested appends: "if " ++ (e1 ++ (" then " ++ (e2 ++ "
    // end"))). For example, if e1 unparses to x and e2 to y, the result is "if x then y end". The
    // inner parts are thunks, so e2's unparse is read only when the string is demanded.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("if "), new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" then "), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(" end")}, null);
}
      })}, null);
  }
      })}, null);
    }
        })}, null);
      }
      // The source span recorded for this equation, returned as a Ploc.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1502), Integer.valueOf(2), Integer.valueOf(1502), Integer.valueOf(73), Integer.valueOf(59444), Integer.valueOf(59515));
      }
    };
    // This block and the ones that follow copy config, grammarName, compiledGrammars, frame, env,
    // flowEnv and finalSubst from this node to both e1 and e2 unchanged. Each child therefore sees
    // exactly this node's values.
    childInheritedAttributes[i_e1][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1503), Integer.valueOf(2), Integer.valueOf(1503), Integer.valueOf(83), Integer.valueOf(59518), Integer.valueOf(59599));
      }
    };
    childInheritedAttributes[i_e2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1503), Integer.valueOf(2), Integer.valueOf(1503), Integer.valueOf(83), Integer.valueOf(59518), Integer.valueOf(59599));
      }
    };
    // grammarName is copied unchanged to e1 here and to e2 in the next equation.
    childInheritedAttributes[i_e1][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1503), Integer.valueOf(2), Integer.valueOf(1503), Integer.valueOf(83), Integer.valueOf(59518), Integer.valueOf(59599));
      }
    };
    childInheritedAttributes[i_e2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1503), Integer.valueOf(2), Integer.valueOf(1503), Integer.valueOf(83), Integer.valueOf(59518), Integer.valueOf(59599));
      }
    };
    // compiledGrammars is passed down unchanged. The e1 and e2 equations are separate Lazy objects
    // that compute the same value.
    childInheritedAttributes[i_e1][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1503), Integer.valueOf(2), Integer.valueOf(1503), Integer.valueOf(83), Integer.valueOf(59518), Integer.valueOf(59599));
      }
    };
    childInheritedAttributes[i_e2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1503), Integer.valueOf(2), Integer.valueOf(1503), Integer.valueOf(83), Integer.valueOf(59518), Integer.valueOf(59599));
      }
    };
    // frame is passed unchanged to both children.
    childInheritedAttributes[i_e1][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1503), Integer.valueOf(2), Integer.valueOf(1503), Integer.valueOf(83), Integer.valueOf(59518), Integer.valueOf(59599));
      }
    };
    childInheritedAttributes[i_e2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1503), Integer.valueOf(2), Integer.valueOf(1503), Integer.valueOf(83), Integer.valueOf(59518), Integer.valueOf(59599));
      }
    };
    // e1 and e2 get exactly this node's env. This is also the env passed to every PisMonad and
    // PisMonadFail test below, so the children and those tests resolve against the same
    // environment.
    childInheritedAttributes[i_e1][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1503), Integer.valueOf(2), Integer.valueOf(1503), Integer.valueOf(83), Integer.valueOf(59518), Integer.valueOf(59599));
      }
    };
    childInheritedAttributes[i_e2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1503), Integer.valueOf(2), Integer.valueOf(1503), Integer.valueOf(83), Integer.valueOf(59518), Integer.valueOf(59599));
      }
    };
    // flowEnv is copied to both children without changes.
    childInheritedAttributes[i_e1][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1503), Integer.valueOf(2), Integer.valueOf(1503), Integer.valueOf(83), Integer.valueOf(59518), Integer.valueOf(59599));
      }
    };
    childInheritedAttributes[i_e2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1503), Integer.valueOf(2), Integer.valueOf(1503), Integer.valueOf(83), Integer.valueOf(59518), Integer.valueOf(59599));
      }
    };
    // finalSubst goes to both children unchanged. The ec local gets the same value through its own
    // equation further down.
    childInheritedAttributes[i_e1][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1503), Integer.valueOf(2), Integer.valueOf(1503), Integer.valueOf(83), Integer.valueOf(59518), Integer.valueOf(59599));
      }
    };
    childInheritedAttributes[i_e2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1503), Integer.valueOf(2), Integer.valueOf(1503), Integer.valueOf(83), Integer.valueOf(59518), Integer.valueOf(59599));
      }
    };
    // merrors is a collection attribute. Whichever piece is registered first creates the CAmerrors
    // holder in the shared slot, and later pieces only add to it. This null check lets either
    // piece come first.
    if(synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr] == null) {
       synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr] = new CAmerrors(Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // This piece, about the condition, gives either nil or a one-element list with one error
        // attached to this node. The && short-circuits, so PmonadsMatch runs only after PisMonad
        // accepts e1's mtyperep under env. The match compares expectedMonad with e1's mtyperep
        // under mDownSubst, and only its fst component is read.
        return ((boolean)(Boolean)PisMonad.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)) && (boolean)(Boolean)Util.<Boolean>uncheckedCast(((Afst)PmonadsMatch.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr))).getAnno_silver_core_fst())) ? ((boolean)(Boolean)Util.<Boolean>uncheckedCast(((Afst)PmonadsMatch.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr))).getAnno_silver_core_fst()) ? ConsCell.nil : new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // PerrFromOrigin takes this decorated node as the error's location source. The message
            // text is a thunk, evaluated only when the error is printed or inspected.
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The message reads "Can only use M implicitly in this 'if-then', not N". M is
                // PmonadToString applied to expectedMonad, and N is PmonadToString applied to e1's
                // mtyperep.
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Can only use "), new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
          return PmonadToString.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr));
        }
        }), new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" implicitly in this 'if-then', not "), new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
        return PmonadToString.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr));
        }
        })}, null);
        }
        })}, null);
        }
        })}, null);
              }
            }));
          }
        }), ConsCell.nil)) : ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1505), Integer.valueOf(2), Integer.valueOf(1511), Integer.valueOf(14), Integer.valueOf(59603), Integer.valueOf(60023));
      }
    });
    // This null check repeats the one for the first piece. Because both run in this method in
    // sequence, the holder already exists here, and only addPiece has an effect.
    if(synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr] == null) {
       synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr] = new CAmerrors(Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // This piece checks the expected monad rather than either child. If PisMonadFail accepts
        // expectedMonad under this node's env, the piece is nil. Otherwise it is a single error
        // reading "M is not an instance of MonadFail and cannot be used with if-then". It pairs
        // with evalForward, which puts PmonadFail's result in the else branch.
        return PisMonadFail.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)) ? ConsCell.nil : new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return PmonadToString.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr));
        }
        }), new StringCatter(" is not an instance of MonadFail and cannot be used with if-then")}, null);
      }
            }));
          }
        }), ConsCell.nil);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1512), Integer.valueOf(2), Integer.valueOf(1516), Integer.valueOf(85), Integer.valueOf(60026), Integer.valueOf(60256));
      }
    });
    // The local ec is a Pcheck that the condition's type is Bool. If e1's mtyperep is a monad that
    // matches the expected one, PmonadInnerType of that type is compared with Bool, so a condition
    // in the expected monad counts as its inner type. Otherwise e1's mtyperep itself is compared
    // with Bool.
    localAttributes[Init.silver_compiler_extension_implicit_monads_Expr_sv_1518_8_ec__ON__silver_compiler_extension_implicit_monads_ifThen] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // This is the same isMonad-and-match test used by the first merrors piece and by e1's
        // monadicallyUsed equation. Keeping the three in step is what makes e1 either unwrapped,
        // flagged and checked by its inner type, or none of these.
        return ((boolean)(Boolean)PisMonad.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)) && (boolean)(Boolean)Util.<Boolean>uncheckedCast(((Afst)PmonadsMatch.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr))).getAnno_silver_core_fst())) ? new Pcheck(false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PmonadInnerType.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr));
          }
        }), new PboolType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)) : new Pcheck(false, context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), new PboolType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1518), Integer.valueOf(2), Integer.valueOf(1520), Integer.valueOf(60), Integer.valueOf(60260), Integer.valueOf(60518));
      }
    };
    // ec's finalSubst is taken from this node's Expr finalSubst, the same value that e1 and e2
    // receive.
    localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_Expr_sv_1518_8_ec__ON__silver_compiler_extension_implicit_monads_ifThen][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1521), Integer.valueOf(2), Integer.valueOf(1521), Integer.valueOf(33), Integer.valueOf(60521), Integer.valueOf(60552));
      }
    };
    // The monadic substitution chain starts here: e1 begins from this node's mDownSubst.
    childInheritedAttributes[i_e1][Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1522), Integer.valueOf(2), Integer.valueOf(1522), Integer.valueOf(33), Integer.valueOf(60555), Integer.valueOf(60586));
      }
    };
    // e2 begins from e1's mUpSubst, so bindings found while inferring the condition are visible
    // when inferring the body.
    childInheritedAttributes[i_e2][Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(1).synthesized(Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1523), Integer.valueOf(2), Integer.valueOf(1523), Integer.valueOf(30), Integer.valueOf(60589), Integer.valueOf(60617));
      }
    };
    // ec's ordinary downSubst is fed from e2's mUpSubst, so the Bool check sees the bindings from
    // both children's monadic inference. This link crosses from the monadic chain into ec's plain
    // TypeCheck attribute.
    localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_Expr_sv_1518_8_ec__ON__silver_compiler_extension_implicit_monads_ifThen][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(3).synthesized(Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1524), Integer.valueOf(2), Integer.valueOf(1524), Integer.valueOf(29), Integer.valueOf(60620), Integer.valueOf(60647));
      }
    };
    // This node's mUpSubst is ec's upSubst, which closes the chain mDownSubst, e1, e2, ec,
    // mUpSubst. Each link reads only earlier links, so demanding mUpSubst forces e1, then e2, then
    // ec.
    synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.localDecorated(Init.silver_compiler_extension_implicit_monads_Expr_sv_1518_8_ec__ON__silver_compiler_extension_implicit_monads_ifThen).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1525), Integer.valueOf(2), Integer.valueOf(1525), Integer.valueOf(28), Integer.valueOf(60650), Integer.valueOf(60676));
      }
    };
    // A separate, ordinary substitution chain: e1 takes this node's downSubst, e2 takes e1's
    // upSubst, and this node's upSubst is e2's. ec is fed only from the monadic chain, not from
    // this one.
    childInheritedAttributes[i_e1][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1527), Integer.valueOf(2), Integer.valueOf(1527), Integer.valueOf(31), Integer.valueOf(60680), Integer.valueOf(60709));
      }
    };
    // The order e1 then e2 matters: the body's type inference starts from whatever the condition's
    // inference produced.
    childInheritedAttributes[i_e2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(1).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1528), Integer.valueOf(2), Integer.valueOf(1528), Integer.valueOf(28), Integer.valueOf(60712), Integer.valueOf(60738));
      }
    };
    // The node's upSubst ends the ordinary chain at e2 and leaves out the Bool check in ec.
    synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(3).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1529), Integer.valueOf(2), Integer.valueOf(1529), Integer.valueOf(27), Integer.valueOf(60741), Integer.valueOf(60766));
      }
    };
    // Picks the monadic result type in priority order. First, if e2's mtyperep is a monad matching
    // expectedMonad, that type is reused through attrAccessCopy. Otherwise, if e1's is,
    // PmonadOfType combines e1's mtyperep with e2's. Otherwise, PmonadOfType combines
    // expectedMonad with e2's mtyperep. The result is built through PmonadOfType whenever e2's
    // type is not itself a matching monad.
    synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((boolean)(Boolean)PisMonad.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)) && (boolean)(Boolean)Util.<Boolean>uncheckedCast(((Afst)PmonadsMatch.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr))).getAnno_silver_core_fst())) ? new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(3).synthesized(Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr)) : (((boolean)(Boolean)PisMonad.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)) && (boolean)(Boolean)Util.<Boolean>uncheckedCast(((Afst)PmonadsMatch.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr))).getAnno_silver_core_fst())) ? PmonadOfType.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr)) : PmonadOfType.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr)));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1531), Integer.valueOf(2), Integer.valueOf(1535), Integer.valueOf(71), Integer.valueOf(60770), Integer.valueOf(61177));
      }
    };
    // e1 is flagged as monadically used exactly when PisMonad accepts its mtyperep and
    // PmonadsMatch's fst against expectedMonad under mDownSubst is true.
    childInheritedAttributes[i_e1][Init.silver_compiler_extension_implicit_monads_monadicallyUsed__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PisMonad.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)) && ((boolean)(Boolean)Util.<Boolean>uncheckedCast(((Afst)PmonadsMatch.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr))).getAnno_silver_core_fst()));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1537), Integer.valueOf(2), Integer.valueOf(1537), Integer.valueOf(120), Integer.valueOf(61181), Integer.valueOf(61299));
      }
    };
    // e2 always receives false, including when its type is a matching monad; in that case mtyperep
    // above reuses e2's type directly.
    childInheritedAttributes[i_e2][Init.silver_compiler_extension_implicit_monads_monadicallyUsed__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return false;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1538), Integer.valueOf(2), Integer.valueOf(1538), Integer.valueOf(29), Integer.valueOf(61302), Integer.valueOf(61329));
      }
    };
    // Joins the two children's monadicNames with the List semigroup append, with e1's list first
    // and e2's after it. The keyword children contribute nothing.
    synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_monadicNames__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_implicit_monads_monadicNames__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_extension_implicit_monads_monadicNames__ON__silver_compiler_definition_core_Expr)}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1539), Integer.valueOf(2), Integer.valueOf(1539), Integer.valueOf(56), Integer.valueOf(61332), Integer.valueOf(61386));
      }
    };
    // This equation and the two that follow give e2 three fixed flow values: Pnothing for
    // decSiteVertexInfo, false for alwaysDecorated, and false for isRoot. This method sets none of
    // these three for e1.
    childInheritedAttributes[i_e2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pnothing(false);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1547), Integer.valueOf(2), Integer.valueOf(1547), Integer.valueOf(35), Integer.valueOf(61682), Integer.valueOf(61715));
      }
    };
    // alwaysDecorated is false for e2, independent of this node's own inherited value.
    childInheritedAttributes[i_e2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return false;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1548), Integer.valueOf(2), Integer.valueOf(1548), Integer.valueOf(29), Integer.valueOf(61718), Integer.valueOf(61745));
      }
    };
    // isRoot is false for e2; no equation in this method reads this node's isRoot.
    childInheritedAttributes[i_e2][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return false;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Expr.sv"), Integer.valueOf(1549), Integer.valueOf(2), Integer.valueOf(1549), Integer.valueOf(20), Integer.valueOf(61748), Integer.valueOf(61766));
      }
    };
  }
  
  /**
   * The single shared reflection descriptor for this production, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PifThen> prodleton = new PifThen.Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PifThen> {
    /**
     * Rebuilds a node from a reflected AST. It rejects a result type that does not unify with
     * Expr, a child count other than 5, or any annotation. It then reifies each child at its
     * declared type in grammar order. A failure is rethrown as ChildReifyTraceException carrying
     * the production name, the child's name, the child count 5 and the child's index.
     */
    public final PifThen reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // The error message names the requested type first and Expr second.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:ifThen AST.");
      }
      if (childASTs.length != 5) {
        throw new SilverError("Production silver:compiler:extension:implicit_monads:ifThen expected 5 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {};
      // expectedAnnotationNames is empty, so only an empty annotationNames array passes
      // Arrays.equals; any annotation raises SilverError.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:implicit_monads:ifThen expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c_if = null;
      try {
        // The keyword tokens are reified at If_kwd, Then_kwd and End_kwd, which are the types
        // listed by getTypeUnparse.
        c_if = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:If_kwd"), childASTs[0]);
      } catch (SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:ifThen", "_G_4", 5, 0, s);
      }
      Object c_e1 = null;
      try {
        c_e1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
      } catch (SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:ifThen", "e1", 5, 1, s);
      }
      Object c_then = null;
      try {
        c_then = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Then_kwd"), childASTs[2]);
      } catch (SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:ifThen", "_G_2", 5, 2, s);
      }
      Object c_e2 = null;
      try {
        c_e2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]);
      } catch (SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:ifThen", "e2", 5, 3, s);
      }
      Object c_end = null;
      try {
        c_end = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[4]);
      } catch (SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:ifThen", "_G_0", 5, 4, s);
      }
      
      // The origin records the AST and the rules with the SET_FROM_REIFICATION_OIT origin type.
      // The children are passed as reified, through the constructor that sets isUnique to false.
      return new PifThen(
          new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), 
          c_if,
          c_e1,
          c_then,
          c_e2,
          c_end);
    }
    /**
     * Reads children 0 to 4 in order and ignores annos. The array length is not checked, so a
     * shorter array throws ArrayIndexOutOfBoundsException and extra entries are ignored. counter
     * is reset to 0 afterwards, and there are no annotations to read with it.
     */
    public final PifThen constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_if = children[counter];
      counter += 1;
      final Object c_e1 = children[counter];
      counter += 1;
      final Object c_then = children[counter];
      counter += 1;
      final Object c_e2 = children[counter];
      counter += 1;
      final Object c_end = children[counter];
      counter += 1;
      
      counter = 0;
      // Uses the origin-less constructor, so nodes built here have a null origin, unlike
      // Factory.invoke, which takes one from the calling context.
      return new PifThen(
          c_if,
          c_e1,
          c_then,
          c_e2,
          c_end);
    }
    public final String getName() { return "silver:compiler:extension:implicit_monads:ifThen"; }
    public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    /**
     * The readable signature: Expr built from If_kwd, Expr, Then_kwd, Expr and End_kwd, in child
     * order.
     */
    public final String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:If_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:Then_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:End_kwd)"; }
    public final int getChildCount() { return 5; }
    public final int getAnnoCount() { return 0; }
    /**
     * occurs_inh is not declared in this class, so this returns the field reached through its
     * supertype.
     */
    public final String[] getOccursInh() { return PifThen.occurs_inh; }
    public final String[] getChildNames() { return PifThen.childNames; }
    public final String[] getChildTypes() { return PifThen.childTypes; }
    /**
     * Returns the same shared table filled by initProductionAttributeDefinitions, whose keyword
     * rows are null.
     */
    public final Lazy[][] getChildInheritedAttributes() { return PifThen.childInheritedAttributes; }
  }
  public final RTTIManager.Prodleton<PifThen> getProdleton() { return PifThen.prodleton; }

  /**
   * The production as a function value, applied to a child array through invoke.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context's new-construction origin. Exactly five children
      // are read, in grammar order, the node is not unique, and any annotations are ignored.
      return new PifThen(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
    }
    public final AppTypeRep getType() {
      // A curried type: a FunctionTypeRep of arity 5 with no named parameters, applied in turn to
      // If_kwd, Expr, Then_kwd, Expr and End_kwd, and finally to the result type Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {
      }
      ), new BaseTypeRep("silver:compiler:definition:core:If_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Then_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:End_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() { return "silver:compiler:extension:implicit_monads:ifThen"; }
  }

}
