/*
 * Defines the repeatS strategy-expression production. It has one StrategyExpr child s and a
 * genName String annotation, and it computes nothing itself: it forwards to a tree of simpler
 * productions. The forward is a recComb that binds a name made from genName plus "_repeat_rec".
 * Its body is try(sequence(s, reference to that same name)), so after s the combinator refers back
 * to itself. The child s is not decorated on its own; its decoration site points into that forward
 * tree. A Prodleton and a Factory let the runtime rebuild the node from an AST or build it from
 * child and annotation arrays.
 */
package silver.compiler.extension.strategyattr;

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

import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The static tables below are shared by every instance and are indexed by the child, local and
 * attribute numbers assigned in Init.
 */
public final class PrepeatS extends NStrategyExpr {
  /**
   * Index of child s, used by every switch over child indices and as the only row of
   * childInheritedAttributes.
   */
  public static final int i_s = 0;

  public static final String[] childNames = {
      "s"
  };

  public static final String[] childTypes = {
      "silver:compiler:extension:strategyattr:StrategyExpr"
  };

  /**
   * Number of locals on this production; the local tables below are sized from it, and the
   * recVarName local takes one of these slots.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_repeatS;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Holds one row per child; the row for s is allocated in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * The single -1 entry belongs to child s, the only child.
   */
  public static final int[] childInhContextTypeVars = {-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Gives child s one slot per inherited attribute, so equations can be looked up by attribute
    // index.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
  }

  /**
   * Forces the possibly lazy child and stores the forced node back into child_s, so later calls
   * skip the demand; a value that is not a StrategyExpr fails at the cast.
   */
  public final NStrategyExpr getChild_s() {
    Object undecorated;
    NStrategyExpr result;
    undecorated = Util.demand(this.child_s);
    result = (NStrategyExpr)undecorated;
    this.child_s = result;
    return result;
  }

  /**
   * Holds either the value passed to the constructor or, once getChild_s has run, the demanded
   * NStrategyExpr.
   */
  private Object child_s;

  public PrepeatS(final NOriginInfo origin, boolean isUnique, final Object s, final Object genName) {
    super(origin, isUnique, genName);
    this.child_s = s;
  }

  public PrepeatS(final NOriginInfo origin, final Object s, final Object genName) {
    this(origin, false, s, genName);
  }

  public PrepeatS(final boolean isUnique, final Object s, final Object genName) {
    this(null, isUnique, s, genName);
  }

  public PrepeatS(final Object s, final Object genName) {
    this(null, s, genName);
  }

  /**
   * As the productions that still give a location annotation build it; the location is not kept.
   */
  public PrepeatS(final Object s, final Object genName, final Object location) {
  	this((silver.core.NOriginInfo) null, s, genName);
  }


  /**
   * Only s is decorable; every other index gives false, and getChild and getChildLazy return null
   * for it.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case i_s:
      return true;
     default:
      return false;
    }
  }

  public Object getChild(final int index) {
    switch (index) {
    case i_s:
      return this.getChild_s();
     default:
      return null;
    }
  }

  /**
   * Returns the raw field, which may still be an unevaluated thunk, unlike getChild.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_s:
      return this.child_s;
     default:
      return null;
    }
  }

  /**
   * For s, the decorated child is found in the forward tree: forward child 1 is the try node, its
   * child 0 is the sequence, and that node's child 0 is the wrapper around the decorated s.
   * Changing the shape of evalForward means changing this path too.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    case i_s:
      return (final DecoratedNode context) -> {
        return context.forward().childDecorated(1).childDecorated(0).childDecorated(0);
      };
     default:
      return null;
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

  /**
   * Builds a fresh undecorated repeatS with the same origin and genName, passing the child lazily
   * so it is only undecorated when demanded.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PrepeatS(this.origin, context.childUndecoratedLazy(0), this.anno_silver_compiler_extension_strategyattr_genName);
  }

  public boolean hasForward() {
    return true;
  }

  /**
   * Builds recComb(name, try(sequence(s, nameRef(name)))), with each generated name taken from
   * this node's genName. For genName "g", recComb and try get "g", the sequence gets "g_try_arg"
   * and the nameRef gets "g_try_arg_snd".
   */
  public Node evalForward(final DecoratedNode context) {
    return
        (Node)(new PrecComb(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The binder here and the reference built below both read the same recVarName local,
            // so the name bound by recComb matches the name referenced inside the body.
            return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_36_8_recVarName__ON__silver_compiler_extension_strategyattr_repeatS)
            , new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(39), Integer.valueOf(10), Integer.valueOf(39), Integer.valueOf(27), Integer.valueOf(1053), Integer.valueOf(1070)));
            
          }
        }), new Ptry(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Psequence(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Wraps the already decorated child rather than the undecorated one, which is what
            // lets getChildDecSite find s inside the forward.
            return new NStrategyExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
            
          }
        }), new PnameRef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PmakeQName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_36_8_recVarName__ON__silver_compiler_extension_strategyattr_repeatS)
            , new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(39), Integer.valueOf(56), Integer.valueOf(39), Integer.valueOf(82), Integer.valueOf(1099), Integer.valueOf(1125)));
            
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
              new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // genName is read from the term that was decorated, cast to the annotation
                  // interface; appending "_try_arg_snd" gives the nameRef its own generated name.
                  return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
                  
                }
              }), new StringCatter("_try_arg_snd")}, null);
            
          }
        })), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
              new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Appending "_try_arg" names the sequence node.
                  return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
                  
                }
              }), new StringCatter("_try_arg")}, null);
            
          }
        })), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
              new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Appending the empty string leaves genName unchanged, so the try node carries
                  // this node's own generated name; the recComb below does the same.
                  return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
                  
                }
              }), new StringCatter("")}, null);
            
          }
        })), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
              new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
                  
                }
              }), new StringCatter("")}, null);
            
          }
        }))).duplicateForForwarding(context.getNode(), "StrategyUtils.sv:38:4");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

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

  public String getName() {
    return "silver:compiler:extension:strategyattr:repeatS";
  }

  /**
   * Copies this node with new origin info: a non-null redex is recorded together with this node,
   * otherwise only this node is recorded. The child is demanded and duplicated recursively with a
   * null redex, while genName is passed on as is.
   */
  public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
    return
      new PrepeatS( ((redex != null) ? new PoriginAndRedexOriginInfo( this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo( this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), this.isUnique, this.getChild_s().duplicate(null, notes), this.anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * Unlike duplicate, passes child_s through untouched, so a child that was never demanded stays
   * unevaluated.
   */
  public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
    return
      new PrepeatS(oi, this.isUnique, this.child_s, this.anno_silver_compiler_extension_strategyattr_genName);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }

  /**
   * Must run before the recVarName local is demanded, because it fills that slot in
   * localAttributes; for genName "foo" the local evaluates to "foo_repeat_rec".
   */
  static void initProductionAttributeDefinitions() {
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_36_8_recVarName__ON__silver_compiler_extension_strategyattr_repeatS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke (new OriginContext(context.getNode(), null), new Object[] {  new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
            
          }
        }), new StringCatter("_repeat_rec")}, null);
      
      }
      // Source span of the expression that defines this local in the grammar file.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv"), Integer.valueOf(36), Integer.valueOf(29), Integer.valueOf(36), Integer.valueOf(57), Integer.valueOf(959), Integer.valueOf(987));
        
      }
    };
  }

  /**
   * Runtime type information for repeatS, used to rebuild nodes from ASTs and to describe the
   * production's child and annotation shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PrepeatS> {
    /**
     * Checks in order that the requested type unifies with StrategyExpr, that there is exactly one
     * child and that the annotations are exactly genName. Each mismatch throws a SilverError that
     * states what was expected and what was found.
     */
    public PrepeatS reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int genNameIndex = 0;
      {
        final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
        if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:repeatS AST.");
      }
      if(childASTs.length != 1) throw new SilverError("Production silver:compiler:extension:strategyattr:repeatS expected 1 child(ren), but got " + childASTs.length + ".");
      {
        final String[] expectedAnnotationNames = {
          "silver:compiler:extension:strategyattr:genName"
        };
        // Arrays.equals requires the same length and order, so a missing, extra or differently
        // named annotation is rejected.
        if(!Arrays.equals (annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:strategyattr:repeatS expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object s = null;
      // A failure while reifying the child is rethrown with the production name, the child name
      // and its position, so the error traces back to this child.
      try {
        s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:repeatS", "s", 1, 0, e);
      }
      Object genName = null;
      // A failure while reifying genName is rethrown with the production and annotation names.
      try {
        genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:repeatS", "silver:compiler:extension:strategyattr:genName", e);
      }
      // The origin info records the source AST and the rules, marked as set from reification.
      return new PrepeatS(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), s, genName);
    }

    /**
     * Children and annotations come in separate arrays, so the counter is reset to 0 before
     * genName is read. With children [s] and annos [g] this builds repeatS(s) annotated g, with no
     * origin info.
     */
    public PrepeatS constructDirect(final Object[] children, final Object[] annos) {int counter = 0;
      Object s = children[counter];
      counter += 1;
      counter = 0;
      final Object genName = annos[counter];
      counter += 1;
      return new PrepeatS(s, genName);
    }

    public String getName() {
      return "silver:compiler:extension:strategyattr:repeatS";
    }

    public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
      return NStrategyExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      return "top::StrategyExpr ::= s::StrategyExpr ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 1;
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
   * Returns the single shared Prodleton declared below.
   */
  public RTTIManager.Prodleton<PrepeatS> getProdleton() {
    return prodleton;
  }

  public static final RTTIManager.Prodleton<PrepeatS> prodleton = new Prodleton();

  public static final class Factory extends NodeFactory<NStrategyExpr> {
    /**
     * Reads only the first child and the first annotation; later entries are ignored, and an empty
     * array throws.
     */
    public final NStrategyExpr invoke(OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PrepeatS(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
    }

    public final AppTypeRep getType() {
      // A function type with one child and the named annotation genName, applied in turn to the
      // child type StrategyExpr, the annotation type String and the result type StrategyExpr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }

    public final String toString() {
      return "silver:compiler:extension:strategyattr:repeatS";
    }
  }

  /**
   * Shared factory instance that builds repeatS nodes through Factory.invoke.
   */
  public static final NodeFactory<NStrategyExpr> factory = new Factory();

}
