/*
 * Defines the someTraversal strategy-expression production, which wraps one child strategy s and
 * carries a genName annotation, and records its attribute equations as lazy entries in static
 * tables that are shared by every node of this production. The sName, sTotal, childAccesses and
 * matchingChildren locals feed the partialTranslation and totalTranslation equations. These two
 * build Silver Expr syntax trees that rebuild the enclosing production by calling it on each
 * child, applying the strategy attribute to the children whose type matches the frame. The static
 * blocks allocate the tables and create the prodleton when the class is loaded, and
 * initProductionAttributeDefinitions fills the tables afterwards. Reflection goes through the
 * nested Prodleton, and ordinary construction goes through the nested Factory.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PfalseConst;
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.PmkFullFunctionInvocation;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.Por;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TFalse_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TOr_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TThen_kwd;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NType;
import silver.compiler.extension.autoattr.PmakeAnnoArg;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfilter;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;

/**
 * One node of the someTraversal production. It stores its single child lazily in child_s and
 * passes the origin, the uniqueness flag and the genName annotation to the NStrategyExpr
 * constructor. All attribute behaviour is looked up by index in the static tables below, so
 * individual instances carry no equations of their own.
 */
public final class PsomeTraversal extends NStrategyExpr {

  /**
   * Child index of s. It is the row used in childInheritedAttributes and the index passed to
   * childDecorated, childDecoratedLazy and childUndecoratedLazy throughout the equations.
   */
  public static final int i_s = 0;
  /**
   * Parallel to childTypes: position 0 names the child s and gives its nonterminal type. The
   * Prodleton getters return both arrays to reflective callers.
   */
  public static final String[] childNames = {
      "s"
  };
  public static final String[] childTypes = {
      "silver:compiler:extension:strategyattr:StrategyExpr"
  };
  /**
   * Number of local attributes declared for this production, taken from Init. It sizes every
   * per-local array below, and the locals are then addressed by Init constants such as the ones
   * for sName, sTotal, childAccesses and matchingChildren.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_someTraversal;
  /**
   * Holds one name per local, read back through getNameOfLocalAttr using the same Init index as
   * the local's equation.
   */
  public static final String[] occurs_local = new String[PsomeTraversal.num_local_attrs];
  /**
   * Synthesized-attribute equations, sized by the StrategyExpr nonterminal's attribute count and
   * indexed by Init constants. initProductionAttributeDefinitions stores equations for unparse,
   * liftedStrategies, isTotalInProd, containsTraversal, partialTranslation and totalTranslation
   * here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
  /**
   * Inherited-attribute equations supplied to children, one row per child. The row for child 0 is
   * allocated in the static block just below and filled later with the isOutermost equation.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  /**
   * Per-local flags and tables that the getters near the end of the class return unchanged, each
   * indexed by the same Init local constant as localAttributes.
   */
  public static final boolean[] localDecorable = new boolean[PsomeTraversal.num_local_attrs];
  /**
   * Equations for the four locals sName, sTotal, childAccesses and matchingChildren, filled by
   * initProductionAttributeDefinitions and read through getLocal.
   */
  public static final Lazy[] localAttributes = new Lazy[PsomeTraversal.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PsomeTraversal.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PsomeTraversal.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PsomeTraversal.num_local_attrs];
  /**
   * One entry per child, with the single child s given -1.
   */
  public static final int[] childInhContextTypeVars =  {
        -1,
  };
  public static final int[] localInhContextTypeVars =  new int[PsomeTraversal.num_local_attrs];

  static {
    // Allocates the child-0 row at class initialisation. Java runs this static block before any
    // static method of the class can be called, so the row exists by the time
    // initProductionAttributeDefinitions stores the isOutermost equation into it. Storing into an
    // unallocated row would throw a NullPointerException.
    childInheritedAttributes[0] = new Lazy[NStrategyExpr.num_inh_attrs];
    }
  /**
   * Holds either an unevaluated thunk for s or, after getChild_s has run once, the evaluated
   * NStrategyExpr itself.
   */
  private Object child_s;

  /**
   * Primary constructor; the other three delegate to it. A null origin is allowed and is what the
   * origin-less overloads pass. The uniqueness flag defaults to false in the overloads that omit
   * it.
   */
  public PsomeTraversal(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s, final Object genName) {
    super(origin, isUniqueInvocation, genName);
    this.child_s = s;
  }

  /**
   * Convenience overload that fixes the uniqueness flag to false.
   */
  public PsomeTraversal(final NOriginInfo origin, final Object s, final Object genName) {
    this(origin, false, s, genName);
  }

  /**
   * Convenience overload with no origin information, passing null for the origin.
   */
  public PsomeTraversal(final boolean isUniqueInvocation, final Object s, final Object genName) {
    this(null, isUniqueInvocation, s, genName);
  }

  /**
   * Shortest overload: no origin and not unique. It is the one constructDirect uses.
   */
  public PsomeTraversal(final Object s, final Object genName) {
    this(null, s, genName);
  }

  /**
   * As the productions that still give a location annotation build it; the location is not kept.
   */
  public PsomeTraversal(final Object s, final Object genName, final Object location) {
  	// The cast to NOriginInfo makes the call resolve to the origin-taking constructor rather than
  	// to this three-Object constructor itself, so the location argument is simply dropped.
  	this((silver.core.NOriginInfo) null, s, genName);
  }


  /**
   * Returns the shared production singleton, so reflective code can reach reify, constructDirect
   * and the metadata from any instance.
   */
  public @Override RTTIManager.Prodleton<PsomeTraversal> getProdleton() {
    return PsomeTraversal.prodleton;
  }

  /**
   * Assigned exactly once, in the static block after the Prodleton class body.
   */
  public static final RTTIManager.Prodleton<PsomeTraversal> prodleton;

  /**
   * Reflection hooks for this production: rebuilding a node from an AST, building one from plain
   * arrays, and reporting its name, arity and child metadata.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PsomeTraversal> {

    /**
     * Rebuilds a node from its AST form. The result type, the child count and the annotation names
     * are checked first, each mismatch raising a SilverError. The child and the annotation are
     * then reified separately, so a failure can be reported with the position where it happened.
     */
    public @Override PsomeTraversal reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The two annotation arrays are parallel, with one AST per annotation name.
      assert(annotationNames.length == annotationASTs.length);
      int genNameIndex = 0;
      // The caller's expected result type must unify with StrategyExpr. For example, asking for a
      // String from a someTraversal AST fails here with a message naming both types.
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:strategyattr:someTraversal" + " AST.");
      // Exactly one child is accepted. An AST with zero or two children is rejected before any
      // reification is attempted.
      if(childASTs.length != 1)
        throw new SilverError("Production " + "silver:compiler:extension:strategyattr:someTraversal" + " expected 1 child(ren), but got " + childASTs.length + ".");
      // Arrays.equals compares element by element and in order, so the annotations must be exactly
      // the single genName. A missing genName or any extra annotation is rejected.
      String[] expectedAnnotationNames = new String[] {
            "silver:compiler:extension:strategyattr:genName"};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production " + "silver:compiler:extension:strategyattr:someTraversal" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object s = null;
      try {
        // Reifies the child as a StrategyExpr. A failure is rethrown as ChildReifyTraceException
        // carrying the production name, the child name s, the arity 1 and the index 0, so the
        // nested error path stays traceable.
        s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:someTraversal", "s", 1, 0, e);
      }
      Object genName = null;
      try {
        // The genName annotation is reified as a String. A failure is wrapped in
        // AnnotationReifyTraceException naming the annotation, which keeps it apart from child
        // errors.
        genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:someTraversal", "silver:compiler:extension:strategyattr:genName", e);
      }
      // The rebuilt node gets origin info pointing back at the source AST and the rules, tagged as
      // set from reification. It goes through the non-unique overload.
      return new PsomeTraversal(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), s, genName);
    }

    /**
     * Builds a node from already-evaluated arrays: children[0] becomes s and annos[0] becomes
     * genName. The node gets no origin info, and the running indexes only step past the single
     * entries.
     */
    public @Override PsomeTraversal constructDirect(final Object[] children, final Object[] annos) {
      int index = 0;
      Object s = children[index];
      index++;
      int annoIndex = 0;
      Object genName = annos[annoIndex];
      annoIndex++;
      return new PsomeTraversal(s, genName);
    }
    /**
     * Metadata getters used by reflective code: the fully qualified production name, the owning
     * nonterminal, the printed signature with genName as a named parameter, and one child plus one
     * annotation.
     */
    public String getName() {
      return "silver:compiler:extension:strategyattr:someTraversal";
    }
    public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
      return NStrategyExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 1;
    }
    /**
     * occurs_inh is not declared in this class body, so the reference resolves to an inherited
     * static field.
     */
    public String[] getOccursInh() {
      return PsomeTraversal.occurs_inh;
    }
    public String[] getChildNames() {
      return PsomeTraversal.childNames;
    }
    public String[] getChildTypes() {
      return PsomeTraversal.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PsomeTraversal.childInheritedAttributes;
    }
  }
  static {
    // Creates the singleton after the nested class is defined. Being a static final assignment, it
    // runs once during class initialisation.
    prodleton = new Prodleton();
    }

  /**
   * Forces the child thunk with Util.demand and writes the result back into child_s. Later calls
   * and getChildLazy then see the evaluated node and do no further evaluation.
   */
  public final NStrategyExpr getChild_s() {
    NStrategyExpr result = (NStrategyExpr) Util.demand(this.child_s);
    this.child_s = result;
    return result;
  }
  /**
   * Only index 0 is decorable. Any other index answers false rather than throwing, which matches
   * getChild and getChildLazy returning null for unknown indexes.
   */
  public @Override boolean isChildDecorable(int i) {
    switch(i) {
      case 0 : return true;
      default : return false;
    }
  }
  /**
   * Index 0 returns the forced child through getChild_s. Other indexes return null.
   */
  public @Override Object getChild(int i) {
    switch(i) {
      case 0 : return this.getChild_s();
      default : return null;
    }
  }
  /**
   * Returns child_s as stored, which is still a thunk until getChild_s has been called and the
   * node itself afterwards.
   */
  public @Override Object getChildLazy(int i) {
    switch(i) {
      case 0 : return this.child_s;
      default : return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(int i) {
    switch(i) {
      default : return null;
    }
  }
  public final @Override int getNumberOfChildren() {
    return 1;
  }

  /**
   * Looks up the shared equation for the attribute index. Unlike getLocal and the child getters,
   * an index outside the table size throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int attr) {
    return PsomeTraversal.synthesizedAttributes[attr];
  }

  /**
   * Installs every equation of this production into the static tables. Each equation is a Lazy
   * that is evaluated against a DecoratedNode context, so it reads the child, the locals and the
   * inherited attributes only on demand. The two collection attributes reuse an existing
   * collection object when one is already present and otherwise create it before adding to it.
   */
  static void initProductionAttributeDefinitions() {
    {
      // unparse wraps the child's unparse in "some(" and ")". For example, a child that unparses
      // as "id" gives "some(id)".
      PsomeTraversal.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new StringCatter(new StringCatter("some("), new StringCatter(((StringCatter)context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)), new StringCatter(")")));
        }

        // Reports the source span of the equation this entry implements. The other
        // getSourceLocation methods below do the same for their own entries.
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 411, 16, 411, 37, 17783, 17804);
        }
      };
      // sName is the attribute name the traversal applies to each matching child. If the child
      // reports a name through attrRefName, fromMaybe takes it. Otherwise it falls back to genName
      // with "_some_arg" appended, so genName "lift" gives "lift_some_arg". Both translations and
      // liftedStrategies read this local.
      PsomeTraversal.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_413_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // genName is read from the undecorated term behind this node, obtained through
                  // getTermThatWasDecorated, because annotations sit on the term rather than on
                  // the decorated node.
                  return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
                }
                }), new StringCatter("_some_arg")}, null);
            }
          }), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
        }

        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 413, 24, 413, 76, 17833, 17885);
        }
      };
      // sTotal asks attrIsTotal, using the inherited env, whether the attribute named by sName is
      // total. This flag decides which translation builds the real expression and which one
      // converts it.
      PsomeTraversal.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_414_8_sTotal__ON__silver_compiler_extension_strategyattr_someTraversal] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Only the first of the two translations is chosen from this flag, so it must be
          // computed from sName and the env alone, with no reference to either translation.
          return PattrIsTotal.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_413_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal));
        }

        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 414, 26, 414, 53, 17913, 17940);
        }
      };
      // liftedStrategies is a collection attribute. The collection object is created only if no
      // other definition has already placed one at this index, and then this production sets its
      // base value rather than adding a piece.
      if (PsomeTraversal.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
        PsomeTraversal.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
      ((CollectionAttribute)PsomeTraversal.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]) .setBase(new Lazy() { 
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // A child that already names an attribute through attrRefName needs no lifting, so the
          // base is the empty list. Otherwise it is a one-element list pairing sName with the
          // decorated child s. For example, with genName "lift" and an anonymous child this gives
          // [pair("lift_some_arg", s)].
          return ((Boolean) ((NMaybe) context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr))
          .synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? ConsCell.nil :
        new ConsCell(new Ppair(false, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_413_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal), context.childDecoratedLazy(0)), ConsCell.nil);
        }

        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 416, 4, 418, 21, 18029, 18086);
        }
      });
      
      // isTotalInProd holds only when the child strategy is total and at least one input child of
      // the frame matches. The && short-circuits, so matchingChildren is not forced when the child
      // is not total.
      PsomeTraversal.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return (Boolean)context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr) && !Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_431_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal));
        }

        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 419, 22, 419, 58, 18110, 18146);
        }
      };
      // containsTraversal is also a collection attribute. This production adds a true piece to it,
      // and pieces from other definitions are combined with it by the collection's own combining
      // rule.
      if (PsomeTraversal.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
        PsomeTraversal.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAcontainsTraversal(Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
      ((CollectionAttribute)PsomeTraversal.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr]) .addPiece(new Lazy() { 
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // A some traversal always counts as containing a traversal, whatever its child is.
          return true ;
        }

        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 421, 27, 421, 31, 18178, 18182);
        }
      });
      
      {
        // Supplies inherited attributes to child 0. i is reused as the Init index for each
        // attribute in turn.
        int i = 0;
        // silver:compiler:extension:strategyattr:isOutermost
        { 
          i = Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr;
          // The child is told it is not outermost. The constant false is installed for this
          // attribute regardless of the enclosing context.
          PsomeTraversal.childInheritedAttributes[0][i] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
              OriginContext originCtx = context.originCtx;
              return false ;
            }

            public final NLocation getSourceLocation() {
              return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 423, 18, 423, 23, 18203, 18208);
            }
          };
          
        }
      }
      // childAccesses maps every input element of the enclosing production's signature, taken from
      // the inherited frame, to pair(name, pair(isDecorable, matchesFrame)). For example, children
      // a::Expr and b::String, where only Expr carries sName, could give [pair("a", pair(true,
      // true)), pair("b", pair(false, false))]. Both translations walk this list in signature
      // order.
      PsomeTraversal.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_426_8_childAccesses__ON__silver_compiler_extension_strategyattr_someTraversal] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // The lambda's parameter is a NamedSignatureElement. Each field is a separate thunk, so
          // the element is decorated again on demand for each field that is read.
          return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NPair>() {
            public final NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
              return new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // The element name is read by decorating the element with this context and with
                  // no inherited attributes.
                  return ((Decorable) Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                }
                }), new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // The first boolean says whether the element's type is decorable in the
                    // inherited env. The translations use it to choose between
                    // silver:core:new(name) and the bare name.
                    return PisDecorable.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return originCtx.attrAccessCopy((NType) ((Decorable) Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
                      }
                      }), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr));
                  }
                  }), new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // The second boolean asks attrMatchesFrame whether the attribute named by
                      // sName applies to this element's type under the env. Only children with
                      // true here have the strategy applied to them.
                      return PattrMatchesFrame.invoke(originCtx, context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_413_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal), new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return originCtx.attrAccessCopy((NType) ((Decorable) Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
                        }
                        }));
                    }
                    })));
            }

            // Runtime type of the lambda: a function from NamedSignatureElement to Pair<String,
            // Pair<Boolean, Boolean>>.
            public final @Override TypeRep getType() {
              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"))));
            }

            public final @Override String toString() { return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:428:6"; }
          }, new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The list being mapped is the inputElements of the signature of the frame,
              // decorated with this context, which keeps it in the enclosing production's child
              // order.
              return ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
            }
            })}, null);
        }

        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 427, 4, 430, 40, 18328, 18512);
        }
      };
      // matchingChildren keeps the names of the childAccesses entries whose second boolean is
      // true. With the example above it is ["a"]. An empty list drives both translations to their
      // fallback forms.
      PsomeTraversal.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_431_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {silver.core.Init.global_fst, new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
                public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                  // The filter predicate reads snd of snd of the pair, which is the matchesFrame
                  // flag.
                  return (Boolean) Util.uncheckedCast(((Asnd) Util.uncheckedCast(((Asnd) Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd());
                }

                public final @Override TypeRep getType() {
                  // Runtime type of the predicate: Pair<String, Pair<Boolean, Boolean>> to
                  // Boolean.
                  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")))), new BaseTypeRep("Boolean"));
                }

                public final @Override String toString() { return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:431:53"; }
              }, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_426_8_childAccesses__ON__silver_compiler_extension_strategyattr_someTraversal));
            }
            })}, null);
        }

        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 431, 37, 431, 108, 18551, 18622);
        }
      };
      
      // partialTranslation builds an expression of Maybe type. There are three cases. If sTotal
      // holds and some child matches, it converts totalTranslation with asPartial. If sTotal holds
      // and nothing matches, it is silver:core:nothing(). If sTotal does not hold, it is an
      // if/then/else that succeeds only when some matching child's attribute succeeded.
      PsomeTraversal.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // totalTranslation reads partialTranslation only when its own condition is false, and
          // this branch reads totalTranslation only when that same condition is true, so the two
          // never wait on each other. If nothing matches, then even a total attribute cannot make
          // some succeed, which is why the result is nothing().
          return ((Boolean) context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_414_8_sTotal__ON__silver_compiler_extension_strategyattr_someTraversal)).booleanValue() ? !Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_431_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal)).booleanValue() ? PasPartial.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)) :
        new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // The token location prefers the location parsed from the ambient origin and
                  // falls back to the fixed location given first. Most tokens built in these
                  // translations follow this pattern.
                  return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 437, 25, 437, 31, 18775, 18781), new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }
                    }))));
                }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 437, 31, 437, 32, 18781, 18782), new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                      }
                      }))));
                  }
                  }), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 437, 32, 437, 36, 18782, 18786), new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                          }
                          }))));
                      }
                      })), new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 437, 36, 437, 37, 18786, 18787), new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                            }
                            }))));
                        }
                        }), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return new TIdLower_t(new StringCatter("nothing"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 437, 37, 437, 44, 18787, 18794), new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                }
                                }))));
                            }
                            })))))), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 437, 44, 437, 45, 18794, 18795), new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                  }
                                  }))));
                              }
                              }), new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 437, 45, 437, 46, 18795, 18796), new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                    }
                                    }))));
                                }
                                })) :
                    new PifThenElse(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // Non-total case: the condition is an or-chain over matching children, the
                        // then-branch is just(rebuilt production), and the else-branch is
                        // nothing().
                        return new TIf_kwd(new StringCatter("if"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 445, 8, 445, 10, 19106, 19108), new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                          }
                          }))));
                      }
                      }), new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // The condition folds right over the per-child tests with false as the
                          // base. For matchingChildren ["a", "c"] this gives a.sName.isJust ||
                          // (c.sName.isJust || false). An empty list gives just false, although
                          // this branch still builds it.
                          return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // Partial application fills index 1 of or, the || token, and leaves
                              // the two operand expressions open for foldr to supply.
                              return Por.factory.invokePartial(new int[]{1}, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // For the || token the fallback location is bogusLoc rather than
                                  // a fixed span.
                                  return new TOr_t(new StringCatter("||"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                                    }
                                    }), new Thunk(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                      }
                                      }))));
                                }
                                })});
                            }
                            }), new PfalseConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // The fold's base is the literal false, whose token location
                                // likewise falls back to bogusLoc.
                                return new TFalse_kwd(new StringCatter("false"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                                  }
                                  }), new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                    }
                                    }))));
                              }
                              })), new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // Maps each matching child name n to the expression
                                  // n.sName.isJust. The local sName becomes the accessed
                                  // attribute's name, not a string literal.
                                  return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NExpr>() {
                                    public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                                      // Two nested Paccess nodes: the inner one accesses sName on
                                      // the child name, and the outer one accesses isJust on that
                                      // result.
                                      return new Paccess(originCtx.makeNewConstructionOrigin(true), false, new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              // The lambda's only argument is the child name
                                              // string, which makeName turns into a Name node.
                                              return Util.demandIndex(args, 0);
                                            }
                                            }), new Ploc(false, new StringCatter("StrategyExpr.sv"), 445, 11, 451, 33, 19109, 19319));
                                        }
                                        }))), new Thunk(new Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 450, 51, 450, 52, 19262, 19263), new Thunk(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                              }
                                              }))));
                                          }
                                          }), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              // The attribute name comes from the sName local, so
                                              // a child whose attrRefName was just("foo") produces
                                              // n.foo.isJust.
                                              return PmakeName.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_413_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal), new Ploc(false, new StringCatter("StrategyExpr.sv"), 445, 11, 451, 33, 19109, 19319));
                                            }
                                            })))), new Thunk(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 450, 64, 450, 65, 19275, 19276), new Thunk(new Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                  }
                                                  }))));
                                              }
                                              }), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return new TIdLower_t(new StringCatter("isJust"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 450, 65, 450, 71, 19276, 19282), new Thunk(new Thunk.Evaluable<Object>() {
                                                    public final Object eval() {
                                                      return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                    }
                                                    }))));
                                                }
                                                })))));
                                    }

                                    public final @Override TypeRep getType() {
                                      // Runtime type of the lambda: String to Expr.
                                      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
                                    }

                                    public final @Override String toString() { return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:445:11"; }
                                  }, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_431_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal)}, null);
                                }
                                })));
                        }
                        }), new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // The then-branch builds silver:core:just around a full call of the
                            // enclosing production.
                            return new TThen_kwd(new StringCatter("then"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 452, 8, 452, 12, 19328, 19332), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                              }
                              }))));
                          }
                          }), new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 453, 10, 453, 16, 19343, 19349), new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                  }
                                  }))));
                              }
                              })), new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 453, 16, 453, 17, 19349, 19350), new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                    }
                                    }))));
                                }
                                }), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 453, 17, 453, 21, 19350, 19354), new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                        }
                                        }))));
                                    }
                                    })), new Thunk(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 453, 21, 453, 22, 19354, 19355), new Thunk(new Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                          }
                                          }))));
                                      }
                                      }), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return new TIdLower_t(new StringCatter("just"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 453, 22, 453, 26, 19355, 19359), new Thunk(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                            }
                                            }))));
                                        }
                                        })))))), new Thunk(new Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 453, 26, 453, 27, 19359, 19360), new Thunk(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                              }
                                              }))));
                                          }
                                          }), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              // mkFullFunctionInvocation is given the production
                                              // reference, the positional arguments in signature
                                              // order and the named annotation arguments.
                                              return PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return PqName.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                                                    public final Object eval() {
                                                      // The callee is named by the frame's fullName, so
                                                      // the result rebuilds the very production whose
                                                      // children are being traversed.
                                                      return ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
                                                    }
                                                    }));
                                                }
                                                })), new Thunk(new Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    // One argument per input element, built from
                                                    // childAccesses so that non-matching children are
                                                    // passed through unchanged.
                                                    return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NExpr>() {
                                                      public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                                                        return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() {
                                                          public final NExpr eval() {
                                                            // defaultRes is the argument to use when the
                                                            // strategy is not applied to a child or did not
                                                            // succeed. It is a thunk so that it is built only if
                                                            // this child's branch needs it, and it is shared by
                                                            // both uses below.
                                                            Thunk<NExpr> defaultRes = new Thunk(new Thunk.Evaluable<NExpr>() {
                                                              public final NExpr eval() {
                                                                // A decorable child is passed as
                                                                // silver:core:new(name), and anything else as its
                                                                // bare name. With the running example a becomes
                                                                // new(a) and b stays b.
                                                                return ((Boolean) Util.uncheckedCast(((Afst) Util.uncheckedCast(((Asnd) Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_fst())).booleanValue() ? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                                  public final Object eval() {
                                                                    return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 461, 41, 461, 47, 19660, 19666), new Thunk(new Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                      }
                                                                      }))));
                                                                  }
                                                                  })), new Thunk(new Thunk.Evaluable<Object>() {
                                                                    public final Object eval() {
                                                                      return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 461, 47, 461, 48, 19666, 19667), new Thunk(new Thunk.Evaluable<Object>() {
                                                                        public final Object eval() {
                                                                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                        }
                                                                        }))));
                                                                    }
                                                                    }), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 461, 48, 461, 52, 19667, 19671), new Thunk(new Thunk.Evaluable<Object>() {
                                                                          public final Object eval() {
                                                                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                          }
                                                                          }))));
                                                                      }
                                                                      })), new Thunk(new Thunk.Evaluable<Object>() {
                                                                        public final Object eval() {
                                                                          return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 461, 52, 461, 53, 19671, 19672), new Thunk(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                            }
                                                                            }))));
                                                                        }
                                                                        }), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                                          public final Object eval() {
                                                                            return new TIdLower_t(new StringCatter("new"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 461, 53, 461, 56, 19672, 19675), new Thunk(new Thunk.Evaluable<Object>() {
                                                                              public final Object eval() {
                                                                                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                              }
                                                                              }))));
                                                                          }
                                                                          })))))), new Thunk(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 461, 56, 461, 57, 19675, 19676), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                public final Object eval() {
                                                                                  return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                }
                                                                                }))));
                                                                            }
                                                                            }), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                                              public final Object eval() {
                                                                                return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                  public final Object eval() {
                                                                                    // fst of the childAccesses pair is the child's
                                                                                    // element name, turned into a Name node.
                                                                                    return Util.uncheckedCast(((Afst) Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                                                                                  }
                                                                                  }), new Ploc(false, new StringCatter("StrategyExpr.sv"), 454, 12, 471, 59, 19373, 20163));
                                                                              }
                                                                              }))))), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                public final Object eval() {
                                                                                  return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 461, 67, 461, 68, 19686, 19687), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                    public final Object eval() {
                                                                                      return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                    }
                                                                                    }))));
                                                                                }
                                                                                })) :
                                                                new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                                  public final Object eval() {
                                                                    return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        // Non-decorable fallback: just the child name as a
                                                                        // base expression.
                                                                        return Util.uncheckedCast(((Afst) Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                                                                      }
                                                                      }), new Ploc(false, new StringCatter("StrategyExpr.sv"), 454, 12, 471, 59, 19373, 20163));
                                                                  }
                                                                  })));
                                                              }
                                                              });
                                                            // Children that may fail are wrapped in fromMaybe, falling back to the default result.
                                                            return ((Boolean) Util.uncheckedCast(((Asnd) Util.uncheckedCast(((Asnd) Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd())).booleanValue() ? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                              public final Object eval() {
                                                                return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 465, 41, 465, 47, 19837, 19843), new Thunk(new Thunk.Evaluable<Object>() {
                                                                  public final Object eval() {
                                                                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                  }
                                                                  }))));
                                                              }
                                                              })), new Thunk(new Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 465, 47, 465, 48, 19843, 19844), new Thunk(new Thunk.Evaluable<Object>() {
                                                                    public final Object eval() {
                                                                      return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                    }
                                                                    }))));
                                                                }
                                                                }), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                                  public final Object eval() {
                                                                    return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 465, 48, 465, 52, 19844, 19848), new Thunk(new Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                      }
                                                                      }))));
                                                                  }
                                                                  })), new Thunk(new Thunk.Evaluable<Object>() {
                                                                    public final Object eval() {
                                                                      return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 465, 52, 465, 53, 19848, 19849), new Thunk(new Thunk.Evaluable<Object>() {
                                                                        public final Object eval() {
                                                                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                        }
                                                                        }))));
                                                                    }
                                                                    }), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        // For a matching child the argument is
                                                                        // fromMaybe(defaultRes, name.sName), so with the
                                                                        // example a becomes silver:core:fromMaybe(new(a),
                                                                        // a.foo).
                                                                        return new TIdLower_t(new StringCatter("fromMaybe"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 465, 53, 465, 62, 19849, 19858), new Thunk(new Thunk.Evaluable<Object>() {
                                                                          public final Object eval() {
                                                                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                          }
                                                                          }))));
                                                                      }
                                                                      })))))), new Thunk(new Thunk.Evaluable<Object>() {
                                                                        public final Object eval() {
                                                                          return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 465, 62, 465, 63, 19858, 19859), new Thunk(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                            }
                                                                            }))));
                                                                        }
                                                                        }), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, defaultRes)), new Thunk(new Thunk.Evaluable<Object>() {
                                                                          public final Object eval() {
                                                                            // The comma separates defaultRes, the first
                                                                            // argument, from the attribute access, the second.
                                                                            // The argument list is built with snoc, so their
                                                                            // order stays the same.
                                                                            return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 465, 80, 465, 81, 19876, 19877), new Thunk(new Thunk.Evaluable<Object>() {
                                                                              public final Object eval() {
                                                                                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                              }
                                                                              }))));
                                                                          }
                                                                          }), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                public final Object eval() {
                                                                                  return Util.uncheckedCast(((Afst) Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                                                                                }
                                                                                }), new Ploc(false, new StringCatter("StrategyExpr.sv"), 454, 12, 471, 59, 19373, 20163));
                                                                            }
                                                                            }))), new Thunk(new Thunk.Evaluable<Object>() {
                                                                              public final Object eval() {
                                                                                return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 465, 92, 465, 93, 19888, 19889), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                  public final Object eval() {
                                                                                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                  }
                                                                                  }))));
                                                                              }
                                                                              }), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                public final Object eval() {
                                                                                  // The attribute accessed on the child is again the
                                                                                  // one named by sName.
                                                                                  return PmakeName.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_413_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal), new Ploc(false, new StringCatter("StrategyExpr.sv"), 454, 12, 471, 59, 19373, 20163));
                                                                                }
                                                                                })))))), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                  public final Object eval() {
                                                                                    return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 465, 105, 465, 106, 19901, 19902), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                      public final Object eval() {
                                                                                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                      }
                                                                                      }))));
                                                                                  }
                                                                                  })) : (NExpr) defaultRes.eval();
                                                          }
                                                          }).eval();
                                                      }

                                                      public final @Override TypeRep getType() {
                                                        // Runtime type of the lambda: Pair<String,
                                                        // Pair<Boolean, Boolean>> to Expr.
                                                        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
                                                      }

                                                      public final @Override String toString() { return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:454:12"; }
                                                    }, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_426_8_childAccesses__ON__silver_compiler_extension_strategyattr_someTraversal)}, null);
                                                  }
                                                  }), new Thunk(new Thunk.Evaluable<Object>() {
                                                    public final Object eval() {
                                                      // Named arguments for the rebuilt call: one per
                                                      // named input element of the frame's signature.
                                                      return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          // makeAnnoArg is partially applied with its first
                                                          // argument fixed to the output element's name. map
                                                          // then supplies each named input element as the
                                                          // remaining argument.
                                                          return PmakeAnnoArg.factory.invokePartial(new int[]{0}, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                                            }
                                                            })});
                                                        }
                                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                                          public final Object eval() {
                                                            // namedInputElements is a separate list from
                                                            // inputElements, and it supplies the annotation
                                                            // arguments.
                                                            return ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
                                                          }
                                                          })}, null);
                                                    }
                                                    }));
                                            }
                                            }))), new Thunk(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  // Closes the just( call opened above.
                                                  return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 471, 59, 471, 60, 20163, 20164), new Thunk(new Thunk.Evaluable<Object>() {
                                                    public final Object eval() {
                                                      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                    }
                                                    }))));
                                                }
                                                })), new Thunk(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        // The else-branch yields silver:core:nothing(), built with
                                        // an empty argument list.
                                        return new TElse_kwd(new StringCatter("else"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 472, 8, 472, 12, 20173, 20177), new Thunk(new Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                          }
                                          }))));
                                      }
                                      }), new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 472, 13, 472, 19, 20178, 20184), new Thunk(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                            }
                                            }))));
                                        }
                                        })), new Thunk(new Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 472, 19, 472, 20, 20184, 20185), new Thunk(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                              }
                                              }))));
                                          }
                                          }), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 472, 20, 472, 24, 20185, 20189), new Thunk(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                }
                                                }))));
                                            }
                                            })), new Thunk(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 472, 24, 472, 25, 20189, 20190), new Thunk(new Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                  }
                                                  }))));
                                              }
                                              }), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return new TIdLower_t(new StringCatter("nothing"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 472, 25, 472, 32, 20190, 20197), new Thunk(new Thunk.Evaluable<Object>() {
                                                    public final Object eval() {
                                                      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                    }
                                                    }))));
                                                }
                                                })))))), new Thunk(new Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 472, 32, 472, 33, 20197, 20198), new Thunk(new Thunk.Evaluable<Object>() {
                                                      public final Object eval() {
                                                        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                      }
                                                      }))));
                                                  }
                                                  }), new Thunk(new Thunk.Evaluable<Object>() {
                                                    public final Object eval() {
                                                      return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 472, 33, 472, 34, 20198, 20199), new Thunk(new Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                        }
                                                        }))));
                                                    }
                                                    })));
        }

        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 433, 4, 473, 7, 18655, 20207);
        }
      };
      // totalTranslation builds an expression of the attribute's total type. When sTotal holds and
      // some child matches, it calls the enclosing production directly with the strategy applied
      // to the matching children. Otherwise it wraps partialTranslation with asTotal, using the
      // frame's output type.
      PsomeTraversal.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Same condition that makes partialTranslation defer to this equation. Keeping the two
          // conditions identical is what prevents the two translations from depending on each
          // other.
          return ((Boolean) context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_414_8_sTotal__ON__silver_compiler_extension_strategyattr_someTraversal)).booleanValue() && !Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_431_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal)).booleanValue() ? PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PqName.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // The callee is again the frame's fullName, as in the partial case.
                  return ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
                }
                }));
            }
            })), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Maps childAccesses in signature order, so the rebuilt call has one argument per
                // input child.
                return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NExpr>() {
                  public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                    // For each child there are three cases. If the type matches, pass name.sName
                    // directly, since the attribute is total. Otherwise, if it is decorable, pass
                    // silver:core:new(name). Otherwise pass the bare name. With the example this
                    // gives a.foo and b.
                    return ((Boolean) Util.uncheckedCast(((Asnd) Util.uncheckedCast(((Asnd) Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd())).booleanValue() ? new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return Util.uncheckedCast(((Afst) Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                          }
                          }), new Ploc(false, new StringCatter("StrategyExpr.sv"), 484, 32, 484, 42, 20611, 20621));
                      }
                      }))), new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 484, 42, 484, 43, 20621, 20622), new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                            }
                            }))));
                        }
                        }), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // The attribute name is sName, as in the partial translation.
                            return PmakeName.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_413_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal), new Ploc(false, new StringCatter("StrategyExpr.sv"), 484, 43, 484, 55, 20622, 20634));
                          }
                          })))) : ((Boolean) Util.uncheckedCast(((Afst) Util.uncheckedCast(((Asnd) Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_fst())).booleanValue() ? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 486, 32, 486, 38, 20694, 20700), new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                          }))));
                      }
                      })), new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 486, 38, 486, 39, 20700, 20701), new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                            }
                            }))));
                        }
                        }), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 486, 39, 486, 43, 20701, 20705), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                              }
                              }))));
                          }
                          })), new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 486, 43, 486, 44, 20705, 20706), new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                }
                                }))));
                            }
                            }), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new TIdLower_t(new StringCatter("new"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 486, 44, 486, 47, 20706, 20709), new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                  }
                                  }))));
                              }
                              })))))), new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 486, 47, 486, 48, 20709, 20710), new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                    }
                                    }))));
                                }
                                }), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return Util.uncheckedCast(((Afst) Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                                      }
                                      }), new Ploc(false, new StringCatter("StrategyExpr.sv"), 486, 48, 486, 58, 20710, 20720));
                                  }
                                  }))))), new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 486, 58, 486, 59, 20720, 20721), new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                        }
                                        }))));
                                    }
                                    })) :
                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // Neither matching nor decorable: the child name as a plain base
                            // expression.
                            return Util.uncheckedCast(((Afst) Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                          }
                          }), new Ploc(false, new StringCatter("StrategyExpr.sv"), 487, 32, 487, 42, 20756, 20766));
                      }
                      })));
                  }

                  public final @Override TypeRep getType() {
                    // Runtime type of the lambda: Pair<String, Pair<Boolean, Boolean>> to Expr.
                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
                  }

                  public final @Override String toString() { return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:482:11"; }
                  }, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_426_8_childAccesses__ON__silver_compiler_extension_strategyattr_someTraversal)}, null);
              }
              }), new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Annotation arguments built the same way as in partialTranslation, from
                  // makeAnnoArg and namedInputElements.
                  return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return PmakeAnnoArg.factory.invokePartial(new int[]{0}, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                        }
                        })});
                    }
                    }), new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
                      }
                      })}, null);
                }
                })) :
    PasTotal.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // asTotal receives the output element's type from the frame's signature, passed through
        // attrAccessCopy, plus the lazily read partialTranslation.
        return new OriginContext(context.getNode(), null).attrAccessCopy((NType) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
      }
      }), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
        }

        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 475, 4, 492, 83, 20238, 21020);
        }
      };
    }
  }

  /**
   * Getters that return the static tables by index. Out-of-range indexes throw
   * ArrayIndexOutOfBoundsException from the array access.
   */
  public final int getNumberOfLocalAttrs() {
    return PsomeTraversal.num_local_attrs;
  }

  public Lazy[] getLocalInheritedAttributes(final int attrIndex) {
    return PsomeTraversal.localInheritedAttributes[attrIndex];
  }

  public Lazy[] getChildInheritedAttributes(final int attrIndex) {
    return PsomeTraversal.childInheritedAttributes[attrIndex];
  }

  /**
   * Rebuilds an undecorated copy from the child's undecorated form, keeping this node's origin and
   * genName.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PsomeTraversal(origin, context.childUndecoratedLazy(0) , anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * This production never forwards. evalForward throws SilverInternalError if it is reached
   * anyway.
   */
  public @Override boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:someTraversal erroneously claimed to forward");
  }

  /**
   * Returns the shared table unchanged. This production has no forward for it to serve.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return PsomeTraversal.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int attrIndex) {
    return PsomeTraversal.localIsForward[attrIndex];
  }

  public boolean isLocalDecorable(final int attrIndex) {
    return PsomeTraversal.localDecorable[attrIndex];
  }

  public Lazy getLocal(final int attrIndex) {
    return PsomeTraversal.localAttributes[attrIndex];
  }

  public Lazy getLocalDecSite(final int attrIndex) {
    return PsomeTraversal.localDecSites[attrIndex];
  }

  public final String getNameOfLocalAttr(final int index) {
    return PsomeTraversal.occurs_local[index];
  }

  public @Override String getName() {
    return "silver:compiler:extension:strategyattr:someTraversal";
  }

  /**
   * With a redex, the origin info records both this node and the redex. Otherwise it records only
   * this node. In both cases the notes are attached and the info is tagged as set at construction.
   */
  public final @Override NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
    Object oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The child is forced through getChild_s and duplicated with a null redex and the same notes.
    // isUnique and genName carry over unchanged.
    return new PsomeTraversal((NOriginInfo)oi, isUnique, this.getChild_s().duplicate(null, notes), anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * Swaps only the origin info. child_s is passed as stored, so a child thunk that has not yet
   * been demanded is not forced here.
   */
  public final @Override NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
    return new PsomeTraversal(oi, isUnique, this.child_s, anno_silver_compiler_extension_strategyattr_genName);
  }

  @SuppressWarnings("all")
  public final @Override TypeRep getType() {
    // Every instance reports the StrategyExpr nonterminal as its type.
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }
  /**
   * Shared factory for building nodes from argument arrays, used where the production is called as
   * a function value.
   */
  public static final NodeFactory<NStrategyExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NStrategyExpr> {

    /**
     * children[0] is s and annotations[0] is genName. The new node gets a construction origin from
     * the calling context and is marked not unique.
     */
    public final @Override NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PsomeTraversal(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
    }

    @SuppressWarnings("all")
    public final @Override AppTypeRep getType() {
      // Function type with one positional StrategyExpr parameter and the named genName parameter
      // of type String, returning StrategyExpr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
    /**
     * Prints as the production's fully qualified name.
     */
    public final @Override String toString() { return "silver:compiler:extension:strategyattr:someTraversal"; }
  }
}
