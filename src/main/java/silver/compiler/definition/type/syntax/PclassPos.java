/*
 * Defines the class-constraint form of a constraint position in the Silver compiler's type syntax
 * tree. The node holds a class name string and a list of type variables, and it carries a
 * sourceGrammar annotation. Constructors store the children as given, possibly as unevaluated
 * thunks. The getChild_ accessors force them and cache the result.
 * initProductionAttributeDefinitions fills static equation tables that all instances share. Its
 * instance-declaration equations return functions that wrap a current-instance declaration for
 * this class name in a superclass declaration. The Prodleton rebuilds nodes from reflected ASTs,
 * and Factory builds them from runtime arguments.
 */
package silver.compiler.definition.type.syntax;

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

import silver.compiler.definition.env.NInstDclInfo;
import silver.compiler.definition.env.NOccursDclInfo;
import silver.compiler.definition.env.PcurrentInstDcl;
import silver.compiler.definition.env.PinstSuperDcl;
import silver.compiler.definition.env.PoccursSuperDcl;
import silver.compiler.definition.env.PtypeableSuperDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PgetParsedOriginLocationOrFallback;

/**
 * Production with two children, neither of them decorable, and one annotation, sourceGrammar,
 * which is passed to the superclass constructor and read back through
 * getAnno_silver_compiler_definition_env_sourceGrammar.
 */
public final class PclassPos extends NConstraintPosition  {
  /**
   * These child indexes match the order used by getChild, getChildLazy, childNames and the reify
   * and constructDirect argument order.
   */
  public static final int i_className = 0;
  public static final int i_tvs = 1;
  public static final String[] childNames = { "className",
                                              "tvs", };
  public static final String[] childTypes = { null,
                                              null, };
  /**
   * The local attribute count comes from Init. Every per-local table below is sized by it, so the
   * local keys used in equations must stay below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_classPos;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by synthesized-attribute slots of ConstraintPosition.
   * Entries stay null until initProductionAttributeDefinitions runs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NConstraintPosition.num_syn_attrs];
  /**
   * One row per child. The rows are not filled in by the code shown here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Typed as Object so a child can remain an unevaluated thunk until first demanded. The getters
   * then overwrite the field with the forced value.
   */
  private Object className;
  private Object tvs;

  /**
   * Main constructor; every other constructor here delegates to it. The origin may be null when a
   * node is built without origin tracking.
   */
  public PclassPos(final NOriginInfo origin, final boolean isUniqueInvocation, final Object className, final Object tvs, final Object sourceGrammar) {
    super(origin, sourceGrammar);
    this.className = className;
    this.tvs = tvs;
  
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public  PclassPos(final NOriginInfo origin, final Object className, final Object tvs, final Object sourceGrammar) {
    this(origin, false, className, tvs, sourceGrammar);
  }
  /**
   * Builds the node with no origin info.
   */
  public  PclassPos(final boolean isUniqueInvocation, final Object className, final Object tvs, final Object sourceGrammar) {
    this(null, isUniqueInvocation, className, tvs, sourceGrammar);
  }
  /**
   * Builds the node with no origin info and with isUniqueInvocation false.
   */
  public  PclassPos(final Object className, final Object tvs, final Object sourceGrammar) {
    this(null, className, tvs, sourceGrammar);
  }

  /**
   * Util.demand forces a thunk, or returns a value that is already forced. Storing the result back
   * means later calls skip evaluation. A child that is not a StringCatter fails at the cast.
   */
  public final StringCatter getChild_className() {
    final StringCatter result = (StringCatter)Util.demand(className);
    className = result;
    return result;
  }
  /**
   * Same force-and-cache pattern for the type-variable list, which is held as a ConsCell.
   */
  public final ConsCell getChild_tvs() {
    final ConsCell result = (ConsCell)Util.demand(tvs);
    tvs = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      default: return false;
        case 0: return false;
        case 1: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      default: return null;
        case 0: return getChild_className();
        case 1: return getChild_tvs();
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      default: return null;
        case 0: return className;
        case 1: return tvs;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
  switch(index) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Direct lookup in the shared table. An index outside NConstraintPosition.num_syn_attrs throws
   * ArrayIndexOutOfBoundsException rather than returning null.
   */
  public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index]; }

  @Override
  public String getName() {
    return "silver:compiler:definition:type:syntax:classPos";
  }

  @Override
  public NConstraintPosition duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PclassPos(oi, this.isUnique, this.className, this.tvs, this.anno_silver_compiler_definition_env_sourceGrammar);
  }
  @Override
  public NConstraintPosition updateOriginInfo(final NOriginInfo oi) {
    return new PclassPos(oi, this.isUnique, this.className, this.tvs, this.anno_silver_compiler_definition_env_sourceGrammar);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition");
  }
  /**
   * Must run before any decorated classPos node demands these attributes, since lookups read the
   * static tables directly. Slots are keyed by Init indexes, and each one is assigned once.
   */
  static void initProductionAttributeDefinitions() {
    // Local location value: asks for the parsed origin location of the undecorated node, with a
    // fallback inside PgetParsedOriginLocationOrFallback. The instance-declaration equations below
    // pass it lazily as their location argument.
    localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_331_8_loc__ON__silver_compiler_definition_type_syntax_classPos] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx;
        originCtx = context.originCtx;
        return PgetParsedOriginLocationOrFallback.invoke((new OriginContext(context.getNode(), null)), (NConstraintPosition)context.undecorate());

      }
      // Source span of the equation, used for error reporting on this attribute.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(331), Integer.valueOf(24), Integer.valueOf(331), Integer.valueOf(62), Integer.valueOf(13613), Integer.valueOf(13651));
      }
    };
    // classInstDcl yields a two-argument function (String, Type) to InstDclInfo, per getType.
    // Argument 0 goes to PinstSuperDcl, and argument 1 goes to the inner PcurrentInstDcl along
    // with this node's className. Both levels get the sourceGrammar annotation and the location
    // local.
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_classInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx;
        originCtx = context.originCtx;
        return new NodeFactory<NInstDclInfo>() {
          public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object namedArgs[]) {
            // Each argument is wrapped in its own thunk, so an argument is only demanded if the
            // built declaration reads it.
            return new PinstSuperDcl(false, new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Util.demandIndex(lambdaArgs, 0);
              }
            }), new PcurrentInstDcl(false, context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Util.demandIndex(lambdaArgs, 1);
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return ((NConstraintPosition)context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
              }
            }), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_331_8_loc__ON__silver_compiler_definition_type_syntax_classPos)), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return ((NConstraintPosition)context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
              }
            }), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_331_8_loc__ON__silver_compiler_definition_type_syntax_classPos));

          }
          // Curried type: a function of arity 2 applied to String and then Type, returning
          // InstDclInfo.
          public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
          }
          public final String toString() {
            return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:332:21";
          }
        };

      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(332), Integer.valueOf(21), Integer.valueOf(335), Integer.valueOf(58), Integer.valueOf(13674), Integer.valueOf(13872));
      }
    };
    // occursInstDcl yields a three-argument function (String, Type, Type) to OccursDclInfo. For a
    // call with (n, t1, t2), n and t2 go to PoccursSuperDcl, while t1 goes to the current-instance
    // declaration built from className.
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_occursInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx;
        originCtx = context.originCtx;
        return new NodeFactory<NOccursDclInfo>() {
          public final NOccursDclInfo invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object namedArgs[]) {
            return new PoccursSuperDcl(false, new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Util.demandIndex(lambdaArgs, 0);
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Util.demandIndex(lambdaArgs, 2);
              }
            }), new PcurrentInstDcl(false, context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Util.demandIndex(lambdaArgs, 1);
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return ((NConstraintPosition)context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
              }
            }), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_331_8_loc__ON__silver_compiler_definition_type_syntax_classPos)), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return ((NConstraintPosition)context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
              }
            }), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_331_8_loc__ON__silver_compiler_definition_type_syntax_classPos));

          }
          // Arity 3: String, Type, Type, returning OccursDclInfo. This matches the three
          // lambdaArgs indexes read above.
          public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"));
          }
          public final String toString() {
            return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:336:22";
          }
        };

      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(336), Integer.valueOf(22), Integer.valueOf(339), Integer.valueOf(58), Integer.valueOf(13896), Integer.valueOf(14119));
      }
    };
    // typeableInstDcl takes a single Type, given as argument 0. That Type becomes the
    // current-instance type, and PtypeableSuperDcl wraps the declaration with the same grammar and
    // location.
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_typeableInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx;
        originCtx = context.originCtx;
        return new NodeFactory<NInstDclInfo>() {
          public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object namedArgs[]) {
            return new PtypeableSuperDcl(false, new PcurrentInstDcl(false, context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Util.demandIndex(lambdaArgs, 0);
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return ((NConstraintPosition)context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
              }
            }), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_331_8_loc__ON__silver_compiler_definition_type_syntax_classPos)), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return ((NConstraintPosition)context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
              }
            }), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_331_8_loc__ON__silver_compiler_definition_type_syntax_classPos));

          }
          public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
          }
          public final String toString() {
            return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:340:24";
          }
        };

      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(340), Integer.valueOf(24), Integer.valueOf(343), Integer.valueOf(58), Integer.valueOf(14145), Integer.valueOf(14327));
      }
    };
    // inhSubsetInstDcl raises an error through Perror when demanded, instead of producing a value.
    // uncheckedCast lets that result fill a slot of any declared type.
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_inhSubsetInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx;
        originCtx = context.originCtx;
        return Util.uncheckedCast(Perror.invoke((new OriginContext(context.getNode(), null)), new StringCatter("subset constraint not permitted as superclass")));

      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(344), Integer.valueOf(25), Integer.valueOf(344), Integer.valueOf(79), Integer.valueOf(14354), Integer.valueOf(14408));
      }
    };
    // classDefName is just(className). The child is passed as-is, so it is not forced when the
    // Maybe is built.
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_classDefName__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx;
        originCtx = context.originCtx;
        return new Pjust(false, context.childAsIsLazy(0));

      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(345), Integer.valueOf(21), Integer.valueOf(345), Integer.valueOf(36), Integer.valueOf(14431), Integer.valueOf(14446));
      }
    };

  }
  /**
   * Single shared descriptor. getProdleton returns it for every instance.
   */
  public static final RTTIManager.Prodleton<PclassPos> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PclassPos> {
    /**
     * Rebuilds a classPos node from an AST. The checks on type, child count and annotation names
     * run before any child is reified, so a malformed AST fails fast with a SilverError.
     */
    @Override public PclassPos reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final int sourceGrammarIndex = 0;



      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition");
      // The requested result type must unify with ConstraintPosition, or reification stops here.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:classPos AST.");
      }

      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:classPos expected 2 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar", };
      // Arrays.equals requires exactly one annotation with this exact name. A missing name or an
      // extra one both fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:classPos expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // childIndex is set before each child is reified, so a failure can name the child. For
      // example, a bad tvs AST reports child 1, "tvs".
      int childIndex = -1;
      Object className = null;
      Object tvs = null;
      Object sourceGrammar = null;
      try {
        childIndex = 0;
        // className is reified as a String.
        className = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);

        childIndex = 1;
        // tvs is reified as a list of TyVar, [TyVar].
        tvs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);

      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:classPos", PclassPos.childNames[childIndex], 2, childIndex, e);
      }
      try {
        // The single annotation AST is reified as the sourceGrammar String. Failures are wrapped
        // so the trace names the annotation.
        sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);

      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:type:syntax:classPos", "silver:compiler:definition:env:sourceGrammar", e);
      }

      // Origin info marks the node as coming from reification of origAST under the given rules.
      return new PclassPos(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), className, tvs, sourceGrammar);
    }
    /**
     * Builds directly from positional arrays: children in the order className, tvs, and
     * annotations in the order sourceGrammar. The counter is reset to 0 between the two arrays.
     * Array lengths are not checked, and no origin info is attached.
     */
    @Override public PclassPos constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object className = children[counter];
      counter++;
      final Object tvs = children[counter];
      counter++;
      counter = 0;
      final Object sourceGrammar = annos[counter];
      counter++;
      return new PclassPos(className, tvs, sourceGrammar);
    }
    public String getName() {
      return "silver:compiler:definition:type:syntax:classPos";
    }
    public RTTIManager.Nonterminalton<NConstraintPosition> getNonterminalton() {
      return NConstraintPosition.nonterminalton;
    }
    public String getTypeUnparse() {
      // Signature text shown for this production: a ConstraintPosition built from a String and a
      // [TyVar].
      return "top::ConstraintPosition ::= className::String tvs::[TyVar] ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return PclassPos.childNames;
    }
    public String[] getChildTypes() {
      return PclassPos.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PclassPos.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PclassPos> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NConstraintPosition> factory = new Factory();
  /**
   * Function-value form of the production. Calling it builds a node from two positional children
   * and one annotation.
   */
  public static final class Factory extends NodeFactory<NConstraintPosition> {
    @Override
    public final NConstraintPosition invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context. Children are passed through unforced.
      return new PclassPos(originCtx.makeNewConstructionOrigin(true), children[0], children[1], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {

      // Curried type with two positional parameters, String and [TyVar], followed by the named
      // sourceGrammar String, returning ConstraintPosition.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"sourceGrammar"}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:type:syntax:classPos";
    }
  }
}
