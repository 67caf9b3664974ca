/*
 * Defines a production statement that propagates a bidirectional equality attribute, taking two
 * attribute-name strings (inh, synPartial) and an already decorated QName (syn). Its meaning comes
 * entirely from its forward, which evalForward builds as the attribute definition `out.syn =
 * out.synPartial || out.inh.synPartial;`. Here out is the output element name of the enclosing
 * production's signature, read through the inherited frame. The only equation of its own is
 * unparse, which prints "propagate <syn>;". Instances come from the constructors, the Factory,
 * Prodleton.constructDirect or Prodleton.reify. evalUndecorate maps the node back to a
 * PpropagateOneAttr over the same QName.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.Por;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TOr_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.Pnew;

public final class PpropagateBiequalitySyn extends NProductionStmt {
  /**
   * Child indices, used by getChild, getChildLazy and the forward and undecorate code to reach
   * each child through the DecoratedNode context.
   */
  public static final int i_inh = 0;
  public static final int i_synPartial = 1;
  public static final int i_syn = 2;
  /**
   * Every entry is null, so no child type string is recorded for any of the three children.
   */
  public static final String[] childTypes = new String[]{ null, null, null};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateBiequalitySyn;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized attribute number; a slot stays null until
   * initProductionAttributeDefinitions installs an equation for it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Only slot 2 (the syn QName) gets an inherited-attribute array, sized for QName; slots 0 and 1
   * stay null because those children are plain strings.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[2] = new Lazy[NQName.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Holds any inherited equations supplied to the forward; sized for ProductionStmt's inherited
   * attributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 for each child, so no child has an inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[]{ -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Shared reflection descriptor, also returned by getProdleton, used to reify or construct this
   * production generically.
   */
  public static final RTTIManager.Prodleton<PpropagateBiequalitySyn> prodleton = new Prodleton();
  public static final common.NodeFactory<NProductionStmt> factory = new Factory();

  /**
   * The origin info is accepted but not stored. The unique-invocation flag is passed on to the
   * super call.
   */
  public PpropagateBiequalitySyn(final NOriginInfo $originInfo, final boolean $isUniqueInvocation, final Object c_inh, final Object c_synPartial, final Object c_syn, final Object a_silver_core_location) {
    // Children are stored exactly as passed, possibly unevaluated thunks; the getters force them
    // on first access.
    super($isUniqueInvocation, a_silver_core_location);
    this.child_inh = c_inh;
    this.child_synPartial = c_synPartial;
    this.child_syn = c_syn;
  }
  /**
   * Convenience form that fixes the unique-invocation flag to false.
   */
  public PpropagateBiequalitySyn(final NOriginInfo $originInfo, final Object c_inh, final Object c_synPartial, final Object c_syn, final Object a_silver_core_location) {
    this($originInfo, false, c_inh, c_synPartial, c_syn, a_silver_core_location);
  }
  /**
   * Convenience form that passes a null origin, which the main constructor ignores anyway.
   */
  public PpropagateBiequalitySyn(final boolean $isUniqueInvocation, final Object c_inh, final Object c_synPartial, final Object c_syn, final Object a_silver_core_location) {
    this(null, $isUniqueInvocation, c_inh, c_synPartial, c_syn, a_silver_core_location);
  }
  /**
   * Shortest form: null origin and non-unique invocation, as used by reify, constructDirect and
   * Factory.
   */
  public PpropagateBiequalitySyn(final Object c_inh, final Object c_synPartial, final Object c_syn, final Object a_silver_core_location) {
    this(null, c_inh, c_synPartial, c_syn, a_silver_core_location);
  }
  private Object child_inh;
  public final StringCatter getChild_inh() {
    // demand forces a pending thunk; writing the result back means later calls skip re-evaluation.
    // The cast assumes the child evaluates to a StringCatter.
    final Object tmp_undecorated_child_inh = common.Util.demand(child_inh);
    child_inh = tmp_undecorated_child_inh;
    return (StringCatter)child_inh;
  }

  private Object child_synPartial;
  /**
   * Same force-and-cache pattern as getChild_inh, for the synPartial attribute name.
   */
  public final StringCatter getChild_synPartial() {
    final Object tmp_undecorated_child_synPartial = common.Util.demand(child_synPartial);
    child_synPartial = tmp_undecorated_child_synPartial;
    return (StringCatter)child_synPartial;
  }

  private Object child_syn;
  /**
   * The syn child is expected to be already decorated, so forcing it yields a DecoratedNode rather
   * than an undecorated term.
   */
  public final common.DecoratedNode getChild_syn() {
    final Object tmp_decorated_child_syn = common.Util.demand(child_syn);
    child_syn = tmp_decorated_child_syn;
    return (common.DecoratedNode)child_syn;
  }

  /**
   * Forces the requested child through its getter; any index outside 0 to 2 returns null instead
   * of throwing.
   */
  public Object getChild(final int i) {
    switch(i) {
      case 0:
      return getChild_inh();
      case 1:
      return getChild_synPartial();
      case 2:
      return getChild_syn();
      default:
      return null;
    }
  }
  /**
   * Returns the stored field without forcing it, so the result may still be a thunk.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0:
      return child_inh;
      case 1:
      return child_synPartial;
      case 2:
      return child_syn;
      default:
      return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * Returns null for attributes this production defines no equation for; callers then rely on the
   * forward.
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
   * Rebuilds the node as a PpropagateOneAttr: the decorated syn child is turned back into an
   * undecorated term, and the location is read lazily from the term that was decorated, not from
   * this node's own annotation.
   */
  public common.Node evalUndecorate(final DecoratedNode context) {
    return new PpropagateOneAttr(false, Thunk.<String>transformUndecorate(context.childDecoratedLazy(i_syn)), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ((Alocation)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    }));
  }

  /**
   * Always true: every attribute without a local equation is answered by the tree built in
   * evalForward.
   */
  public boolean hasForward() {
    return true;
  }
  /**
   * Builds, with every piece deferred in a Thunk, the statement `N.syn = N.synPartial ||
   * N.inh.synPartial;`. For example, with output named top, syn "eq", synPartial "eqPartial" and
   * inh "other", it yields `top.eq = top.eqPartial || top.other.eqPartial;`. The Ploc values give
   * the generated tokens fixed positions in BiEquality.sv rather than in the user's source.
   */
  public common.Node evalForward(final DecoratedNode context) {
    // Left-hand side: a name node for the output element, followed by the attribute occurrence for
    // syn.
    return new PattributeDef(false, new PconcreteDefLHS(false, new PqNameId(false, new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return PmakeName.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Walks frame, then signature, then outputElement, then elementName, decorating the
            // frame and the output element with this context and no extra inherited attributes.
            // The same chain is repeated for each of the three uses of the output name.
            return ((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
          }
        }), new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(112), Integer.valueOf(6), Integer.valueOf(112), Integer.valueOf(58), Integer.valueOf(4273), Integer.valueOf(4325)));
      }
    }))), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TDot_t(new StringCatter("."), new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(112), Integer.valueOf(58), Integer.valueOf(112), Integer.valueOf(59), Integer.valueOf(4325), Integer.valueOf(4326)));
      }
    }), new PqNameAttrOccur(false, new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Pnew takes an undecorated copy of the already decorated syn QName so the forward tree
        // can decorate it afresh.
        return Pnew.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_syn));
      }
    })), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TEqual_t(new StringCatter("="), new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(112), Integer.valueOf(76), Integer.valueOf(112), Integer.valueOf(77), Integer.valueOf(4343), Integer.valueOf(4344)));
      }
    }), new Por(false, new Paccess(false, new PbaseExpr(false, new PqNameId(false, new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return PmakeName.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
          }
        }), new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(113), Integer.valueOf(8), Integer.valueOf(113), Integer.valueOf(60), Integer.valueOf(4353), Integer.valueOf(4405)));
      }
    }))), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TDot_t(new StringCatter("."), new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(113), Integer.valueOf(60), Integer.valueOf(113), Integer.valueOf(61), Integer.valueOf(4405), Integer.valueOf(4406)));
      }
    }), new PqNameAttrOccur(false, new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // PmakeQName turns the synPartial string child into a QName for the attribute access.
        return PmakeQName.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(i_synPartial), new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(113), Integer.valueOf(61), Integer.valueOf(113), Integer.valueOf(79), Integer.valueOf(4406), Integer.valueOf(4424)));
      }
    }))), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The || token joins the two accesses into one boolean expression.
        return new TOr_t(new StringCatter("||"), new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(113), Integer.valueOf(80), Integer.valueOf(113), Integer.valueOf(82), Integer.valueOf(4425), Integer.valueOf(4427)));
      }
    }), new Paccess(false, new Paccess(false, new PbaseExpr(false, new PqNameId(false, new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return PmakeName.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
          }
        }), new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(114), Integer.valueOf(8), Integer.valueOf(114), Integer.valueOf(60), Integer.valueOf(4436), Integer.valueOf(4488)));
      }
    }))), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TDot_t(new StringCatter("."), new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(114), Integer.valueOf(60), Integer.valueOf(114), Integer.valueOf(61), Integer.valueOf(4488), Integer.valueOf(4489)));
      }
    }), new PqNameAttrOccur(false, new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The inh string child becomes the name of the attribute accessed directly on the output
        // element.
        return PmakeQName.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(i_inh), new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(114), Integer.valueOf(61), Integer.valueOf(114), Integer.valueOf(72), Integer.valueOf(4489), Integer.valueOf(4500)));
      }
    }))), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TDot_t(new StringCatter("."), new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(114), Integer.valueOf(72), Integer.valueOf(114), Integer.valueOf(73), Integer.valueOf(4500), Integer.valueOf(4501)));
      }
    }), new PqNameAttrOccur(false, new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // synPartial is turned into a QName a second time, here applied to the value reached
        // through inh.
        return PmakeQName.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(i_synPartial), new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(114), Integer.valueOf(73), Integer.valueOf(114), Integer.valueOf(91), Integer.valueOf(4501), Integer.valueOf(4519)));
      }
    })))), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Closing semicolon token completes the attribute definition statement.
        return new TSemi_t(new StringCatter(";"), new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(114), Integer.valueOf(91), Integer.valueOf(114), Integer.valueOf(92), Integer.valueOf(4519), Integer.valueOf(4520)));
      }
    }));
  }
  /**
   * Plain array lookups; the local-attribute arrays are sized from num_local_attrs and indexed by
   * local attribute number.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int i) { 
    return localIsForward[i];
  }
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * Returns the name recorded in occurs_local, null for any slot not filled elsewhere.
   */
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:extension:autoattr:propagateBiequalitySyn";
  }
  /**
   * Each call returns a new BaseTypeRep naming ProductionStmt, not a cached instance.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }
  /**
   * Installs the unparse equation into synthesizedAttributes; until this runs, getSynthesized
   * returns null for unparse.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Concatenates "propagate ", the syn QName's unparse and ";", so syn unparsing to "eq"
        // gives "propagate eq;". The inh and synPartial children do not appear in the output.
        return new StringCatter(new StringCatter("propagate "), new StringCatter((StringCatter)context.childDecorated(i_syn).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";")));
      }
    };
  }
  /**
   * Reflection support: rebuilds this production from an AST, checking the result type, child
   * count and annotation names before reifying each part.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PpropagateBiequalitySyn> {
    public PpropagateBiequalitySyn reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // reify expects one AST per annotation name, index for index.
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;
      final TypeRep _givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // Unification must succeed against ProductionStmt, otherwise the requested result type
      // cannot hold this production.
      if (!TypeRep.unify(resultType, _givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + _givenType.toString() + " production silver:compiler:extension:autoattr:propagateBiequalitySyn AST.");
      }
      // Exactly three child ASTs are required, matching inh, synPartial and syn.
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateBiequalitySyn expected 3 child(ren), but got " + childASTs.length + ".");
      }
final String[] _expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals is order- and length-sensitive, so the annotation names must be exactly the
      // single location name.
      if (!Arrays.equals(annotationNames, _expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateBiequalitySyn expected " + common.Util.namesToString(_expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_inh = null;
      Object c_synPartial = null;
      Object c_syn = null;
      Object a_silver_core_location = null;
      try {
        // Each part is reified on its own; a failure is rethrown naming the child, the child count
        // and its index, so the trace points at the faulty position.
        c_inh = Reflection.<String>reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch(final SilverException _e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateBiequalitySyn", "inh", 3, 0, _e);
      }
      try {
        c_synPartial = Reflection.<String>reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch(final SilverException _e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateBiequalitySyn", "synPartial", 3, 1, _e);
      }
      try {
        // syn is reified as a decorated QName, matching the type the getter casts to.
        c_syn = Reflection.<Object>reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[2]);
      } catch(final SilverException _e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateBiequalitySyn", "syn", 3, 2, _e);
      }
      try {
        // The lone annotation is reified as a Location.
        a_silver_core_location = Reflection.<Object>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(final SilverException _e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:propagateBiequalitySyn", "silver:core:location", _e);
      }
      // Built through the four-argument constructor, so the origin is null and the invocation is
      // non-unique.
      return new PpropagateBiequalitySyn(c_inh, c_synPartial, c_syn, a_silver_core_location);
    }
    /**
     * Reads children and annotations by position; the counter is reset to 0 before annotations are
     * read, so both arrays must follow the declared order.
     */
    public PpropagateBiequalitySyn constructDirect(final Object[] children, final Object[] annos) {
      int $counter = 0;
      final Object c_inh = children[$counter];
      ++$counter;
      final Object c_synPartial = children[$counter];
      ++$counter;
      final Object c_syn = children[$counter];
      ++$counter;
      $counter = 0;
      final Object a_silver_core_location = annos[$counter];
      ++$counter;
      return new PpropagateBiequalitySyn(c_inh, c_synPartial, c_syn, a_silver_core_location);
    }
    public String getName() {
      return "silver:compiler:extension:autoattr:propagateBiequalitySyn";
    }
    public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }
    public String getTypeUnparse() {
      // Human-readable signature of this production, showing the three children and their types.
      return "top::ProductionStmt ::= inh::String synPartial::String syn::Decorated! QName ";
    }
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PpropagateBiequalitySyn> getProdleton() {
    return prodleton;
  }
  public static final class Factory extends common.NodeFactory<NProductionStmt> {
    public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context is ignored; positions 0 to 2 must hold inh, synPartial and syn, and
      // position 0 of annotations the location.
      return new PpropagateBiequalitySyn(children[0], children[1], children[2], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type: a three-child function with a location annotation, applied in turn to
      // String, String, decorated QName and Location, producing ProductionStmt.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new BaseTypeRep("String")), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    public final String toString() {
      return "silver:compiler:extension:autoattr:propagateBiequalitySyn";
    }
  }
}
