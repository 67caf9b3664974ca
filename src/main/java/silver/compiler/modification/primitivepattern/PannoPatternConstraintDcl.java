/*
 * Represents one OccursDclInfo node with six children: a String `fnat`, two Type children `ntty`
 * and `atty`, a Context `oc`, a list of TyVar `tvs` and a String `scrutineeTrans`, plus the
 * annotations sourceGrammar and sourceLocation. Children are stored possibly unevaluated, forced
 * on the first getChild_* call, and the forced value is cached back into the field. Attribute
 * equations live in shared static tables that stay null until initProductionAttributeDefinitions
 * fills them, and the getSynthesized/getChildInheritedAttributes lookups read those tables. The
 * compareTo equation on `oc` and the isEqual equation both look for an annoPatternConstraintDcl
 * through the inherited compareTo declaration, following forwards until one is found. Prodleton
 * rebuilds instances from reflected ASTs or raw arrays, and Factory builds them from positional
 * arrays.
 */
package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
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
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.env.NOccursDclInfo;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type;
import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PhackUnparse;

public final class PannoPatternConstraintDcl extends NOccursDclInfo {
  /**
   * Child positions used by getChild, getChildLazy, childInheritedAttributes and childTypes; they
   * must match the constructor's parameter order and the order in which reify, constructDirect and
   * Factory read children.
   */
  public static final int i_fnat = 0;
  public static final int i_ntty = 1;
  public static final int i_atty = 2;
  public static final int i_oc = 3;
  public static final int i_tvs = 4;
  public static final int i_scrutineeTrans = 5;
  /**
   * Holds the nonterminal type name for each child position; the String children (0, 5) and the
   * TyVar list (4) are null because they are not decorated as nonterminals.
   */
  public static final String[] childTypes = {null, "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Context", null, null};
  /**
   * Every local-attribute table below is sized from this count, so a local index is valid only in
   * the range 0 to num_local_attrs minus one.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_annoPatternConstraintDcl;
  public static final String[] occurs_local = new String[PannoPatternConstraintDcl.num_local_attrs];
  /**
   * Sized by OccursDclInfo's inherited-attribute count; since hasForward returns false, no forward
   * tree ever receives these entries.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NOccursDclInfo.num_inh_attrs];
  /**
   * Indexed by the OccursDclInfo synthesized-attribute slot numbers from the Init classes; only
   * the slots assigned in initProductionAttributeDefinitions get an equation, and every other slot
   * stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NOccursDclInfo.num_syn_attrs];
  /**
   * One row per child position (6 in total); the static block allocates rows 1 to 3 only, so rows
   * 0, 4 and 5 stay null and getChildInheritedAttributes returns null for them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  public static final Lazy[] localAttributes = new Lazy[PannoPatternConstraintDcl.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PannoPatternConstraintDcl.num_local_attrs][];
  /**
   * A value of -1 for each of the six children.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PannoPatternConstraintDcl.num_local_attrs];

  static {
    // Each row is sized by the child's nonterminal inherited-attribute count, so the Context
    // equations set later (compareTo, boundVariables) must use indices below
    // NContext.num_inh_attrs.
    childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NType.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NContext.num_inh_attrs];
  }

  /**
   * Each field holds either an unevaluated value or, after the matching getChild_* call, the
   * forced result that replaced it.
   */
  private Object fnat;
  private Object ntty;
  private Object atty;
  private Object oc;
  private Object tvs;
  private Object scrutineeTrans;

  /**
   * Hands the two annotations to the superclass and stores the six children exactly as given,
   * without evaluating them.
   */
  public PannoPatternConstraintDcl(final NOriginInfo origin, final Object fnat, final Object ntty, final Object atty, final Object oc, final Object tvs, final Object scrutineeTrans, final Object sourceGrammar, final Object sourceLocation) {
    super(sourceGrammar, sourceLocation);
    this.fnat = fnat;
    this.ntty = ntty;
    this.atty = atty;
    this.oc = oc;
    this.tvs = tvs;
    this.scrutineeTrans = scrutineeTrans;
  }
  /**
   * Delegates with a null origin; reify, constructDirect and Factory all build instances through
   * this form.
   */
  public PannoPatternConstraintDcl(final Object fnat, final Object ntty, final Object atty, final Object oc, final Object tvs, final Object scrutineeTrans, final Object sourceGrammar, final Object sourceLocation) {
    this(null, fnat, ntty, atty, oc, tvs, scrutineeTrans, sourceGrammar, sourceLocation);
  }

  /**
   * Util.demand forces the stored value, and writing it back means later calls and getChildLazy
   * see the value instead of the thunk; a stored value of another type fails at the cast with a
   * ClassCastException.
   */
  public final StringCatter getChild_fnat() {
    final StringCatter result = (StringCatter) Util.demand(this.fnat);
    this.fnat = result;
    return result;
  }

  /**
   * Same force-and-cache pattern as getChild_fnat, casting to NType.
   */
  public final NType getChild_ntty() {
    final NType result = (NType) Util.demand(this.ntty);
    this.ntty = result;
    return result;
  }

  public final NType getChild_atty() {
    final NType result = (NType) Util.demand(this.atty);
    this.atty = result;
    return result;
  }

  /**
   * Forces and caches the Context child; the decorated form used by the attribute equations comes
   * from the DecoratedNode, not from this field.
   */
  public final NContext getChild_oc() {
    final NContext result = (NContext) Util.demand(this.oc);
    this.oc = result;
    return result;
  }

  /**
   * The TyVar list is kept as a ConsCell; forcing it evaluates only the head cell, not the
   * elements.
   */
  public final ConsCell getChild_tvs() {
    final ConsCell result = (ConsCell) Util.demand(this.tvs);
    this.tvs = result;
    return result;
  }

  public final StringCatter getChild_scrutineeTrans() {
    final StringCatter result = (StringCatter) Util.demand(this.scrutineeTrans);
    this.scrutineeTrans = result;
    return result;
  }

  /**
   * Forces the requested child through its getter, so the cache is filled as a side effect; an
   * index outside 0 to 5 returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_fnat();
      case 1:
        return this.getChild_ntty();
      case 2:
        return this.getChild_atty();
      case 3:
        return this.getChild_oc();
      case 4:
        return this.getChild_tvs();
      case 5:
        return this.getChild_scrutineeTrans();
      default:
        return null;
    }
  }

  /**
   * Returns whatever the field holds right now, which is a thunk before the first getChild call
   * and the forced value after it; an index out of range returns null.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.fnat;
      case 1:
        return this.ntty;
      case 2:
        return this.atty;
      case 3:
        return this.oc;
      case 4:
        return this.tvs;
      case 5:
        return this.scrutineeTrans;
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 6;
  }

  /**
   * The index is an Init slot number; a slot with no equation returns null, and an index past the
   * table's length throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return PannoPatternConstraintDcl.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PannoPatternConstraintDcl.localInheritedAttributes[key];
  }

  /**
   * Returns null for keys 0, 4 and 5, because the static block allocates only the rows for the
   * Type and Context children.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PannoPatternConstraintDcl.childInheritedAttributes[key];
  }

  /**
   * Because this returns false, evalForward is never meant to run; reaching it raises an internal
   * error.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:primitivepattern:annoPatternConstraintDcl erroneously claimed to forward");
  }

  public Lazy getForwardInheritedAttributes(final int index) {
    return PannoPatternConstraintDcl.forwardInheritedAttributes[index];
  }

  /**
   * The key indexes the local table, which holds only the entries set in
   * initProductionAttributeDefinitions; any other key returns null.
   */
  public Lazy getLocal(final int key) {
    return PannoPatternConstraintDcl.localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PannoPatternConstraintDcl.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PannoPatternConstraintDcl.occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:modification:primitivepattern:annoPatternConstraintDcl";
  }

  /**
   * Forces every child in order and unifies its runtime type with its declared type; the first
   * child that fails gets wrapped in a TraceException naming it, so calling this evaluates all six
   * children even when only the result type is wanted.
   */
  public final TypeRep getType() {
    try {
      if(!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_fnat()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(final SilverException e) {
      throw new TraceException("While constructing type of child 'fnat' of production 'silver:compiler:modification:primitivepattern:annoPatternConstraintDcl'", e);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:Type"), Reflection.getType(this.getChild_ntty()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(final SilverException e) {
      throw new TraceException("While constructing type of child 'ntty' of production 'silver:compiler:modification:primitivepattern:annoPatternConstraintDcl'", e);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:Type"), Reflection.getType(this.getChild_atty()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(final SilverException e) {
      throw new TraceException("While constructing type of child 'atty' of production 'silver:compiler:modification:primitivepattern:annoPatternConstraintDcl'", e);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:Context"), Reflection.getType(this.getChild_oc()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(final SilverException e) {
      throw new TraceException("While constructing type of child 'oc' of production 'silver:compiler:modification:primitivepattern:annoPatternConstraintDcl'", e);
    }
    try {
      // A list type is written as the "[]" constructor applied to TyVar, matching the declared
      // type of the tvs child.
      if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), Reflection.getType(this.getChild_tvs()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(final SilverException e) {
      throw new TraceException("While constructing type of child 'tvs' of production 'silver:compiler:modification:primitivepattern:annoPatternConstraintDcl'", e);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_scrutineeTrans()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(final SilverException e) {
      throw new TraceException("While constructing type of child 'scrutineeTrans' of production 'silver:compiler:modification:primitivepattern:annoPatternConstraintDcl'", e);
    }
    // The result type is fixed once all children pass, independent of their values.
    return new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PannoPatternConstraintDcl> {
    /**
     * Rebuilds a node from reflected ASTs by checking the result type, the child count and the
     * exact annotation names, then reifying the six children and the two annotations against their
     * declared types. For example, five child ASTs fail at once with "expected 6 child(ren), but
     * got 5." before any child is reified.
     */
    public PannoPatternConstraintDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // These fixed positions are valid only because the Arrays.equals check below has already
      // required the order sourceGrammar, then sourceLocation.
      final int sourceGrammarIndex = 0;
      final int sourceLocationIndex = 1;

      {
        final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
        // unify can bind type variables inside resultType, so a caller asking for a generic type
        // gets it made concrete to OccursDclInfo.
        if(!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:annoPatternConstraintDcl AST.");
        }
      }
      // This check comes before any childASTs index, so the fixed indices 0 to 5 used below cannot
      // run past the array.
      if(childASTs.length != 6) {
        throw new SilverError("Production silver:compiler:modification:primitivepattern:annoPatternConstraintDcl expected 6 child(ren), but got " + childASTs.length + ".");
      }
      {
        final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
        // Arrays.equals compares element by element in order, so supplying both annotation names
        // in reverse order is still rejected.
        if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:compiler:modification:primitivepattern:annoPatternConstraintDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }

      Object fnat = null;
      try {
        fnat = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch(final SilverException e) {
        // The exception carries the production name, the child name, the child count 6 and the
        // failing index, so an error deep inside a child's AST still names its position here.
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:annoPatternConstraintDcl", "fnat", 6, 0, e);
      }
      Object ntty = null;
      try {
        ntty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:annoPatternConstraintDcl", "ntty", 6, 1, e);
      }
      Object atty = null;
      try {
        atty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:annoPatternConstraintDcl", "atty", 6, 2, e);
      }
      Object oc = null;
      try {
        oc = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Context"), childASTs[3]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:annoPatternConstraintDcl", "oc", 6, 3, e);
      }
      Object tvs = null;
      try {
        // The tvs child is reified against the list type built in the same way as in getType, so
        // both places must change together.
        tvs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[4]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:annoPatternConstraintDcl", "tvs", 6, 4, e);
      }
      Object scrutineeTrans = null;
      try {
        scrutineeTrans = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[5]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:annoPatternConstraintDcl", "scrutineeTrans", 6, 5, e);
      }

      Object sourceGrammar = null;
      try {
        sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
      } catch(final SilverException e) {
        // Annotation failures use a separate exception type that names the annotation instead of a
        // child index.
        throw new AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:annoPatternConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object sourceLocation = null;
      try {
        sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:annoPatternConstraintDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      // The annotations are passed after the six children, matching the constructor's parameter
      // order.
      return new PannoPatternConstraintDcl(fnat, ntty, atty, oc, tvs, scrutineeTrans, sourceGrammar, sourceLocation);
    }

    /**
     * Reads six children and then two annotations by position, with no count or type checks; for
     * example, a children array of length 5 throws ArrayIndexOutOfBoundsException when it reads
     * scrutineeTrans, and wrongly typed values fail only later, at a getChild_* cast.
     */
    public PannoPatternConstraintDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object fnat = children[counter];
      counter++;
      final Object ntty = children[counter];
      counter++;
      final Object atty = children[counter];
      counter++;
      final Object oc = children[counter];
      counter++;
      final Object tvs = children[counter];
      counter++;
      final Object scrutineeTrans = children[counter];
      counter++;
      // The counter is reset so that annotations are read from index 0 of annos, separately from
      // the children.
      counter = 0;
      final Object sourceGrammar = annos[counter];
      counter++;
      final Object sourceLocation = annos[counter];
      counter++;
      return new PannoPatternConstraintDcl(fnat, ntty, atty, oc, tvs, scrutineeTrans, sourceGrammar, sourceLocation);
    }

    public String getName() {
      return "silver:compiler:modification:primitivepattern:annoPatternConstraintDcl";
    }

    public RTTIManager.Nonterminalton<NOccursDclInfo> getNonterminalton() {
      return NOccursDclInfo.nonterminalton;
    }

    public String getTypeUnparse() {
      // The signature shown to users lists only the children; the two annotations are reported by
      // getAnnoCount and by Factory.getType.
      return "top::OccursDclInfo ::= fnat::String ntty::Type atty::Type oc::Context tvs::[TyVar] scrutineeTrans::String ";
    }

    public int getChildCount() {
      return 6;
    }

    /**
     * This count of 2 covers sourceGrammar and sourceLocation, the same two names that reify
     * requires.
     */
    public int getAnnoCount() {
      return 2;
    }

    public String[] getOccursInh() {
      return PannoPatternConstraintDcl.occurs_inh;
    }

    public String[] getChildTypes() {
      return PannoPatternConstraintDcl.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PannoPatternConstraintDcl.childInheritedAttributes;
    }
  }
  /**
   * A single shared Prodleton instance, returned by getProdleton for every node of this
   * production.
   */
  public static final RTTIManager.Prodleton<PannoPatternConstraintDcl> prodleton = new PannoPatternConstraintDcl.Prodleton();

  public RTTIManager.Prodleton<PannoPatternConstraintDcl> getProdleton() {
    return PannoPatternConstraintDcl.prodleton;
  }

  public static final class Factory extends NodeFactory<NOccursDclInfo> {
    /**
     * Builds the node positionally from children 0 to 5 and annotations 0 and 1; originCtx is not
     * used, and short arrays throw ArrayIndexOutOfBoundsException.
     */
    public final NOccursDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PannoPatternConstraintDcl(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0], annotations[1]);
    }

    public final AppTypeRep getType() {
      // A curried function type: FunctionTypeRep with arity 6 and the two annotation names is
      // applied in turn to the six child types, then to String and Location for the annotations,
      // then to the OccursDclInfo result, which makes nine nested applications.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"));
    }

    public final String toString() {
      return "silver:compiler:modification:primitivepattern:annoPatternConstraintDcl";
    }
  }
  /**
   * The shared factory through which other code constructs this production from argument arrays.
   */
  public static final NodeFactory<NOccursDclInfo> factory = new PannoPatternConstraintDcl.Factory();

  /**
   * Fills the static equation tables; until this runs, every lookup through getSynthesized and
   * getChildInheritedAttributes returns null for these slots. Each Lazy is evaluated against the
   * DecoratedNode of this node, named context.
   */
  static void initProductionAttributeDefinitions() {
    // fullName passes through the typeName of ntty
    PannoPatternConstraintDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(1).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
      }
    };
    // oc is compared against the oc child of the declaration given as compareTo
    PannoPatternConstraintDcl.childInheritedAttributes[3][silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Context] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
          public final DecoratedNode eval() {

            // Reads the inherited compareTo declaration lazily, so it is looked up only when the
            // match below starts.
            final Thunk<DecoratedNode> matchExpr1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo);
              }
            });

            return new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {

                // Evaluated only when the scan reaches a node that has no forward; it raises a
                // Perror whose message includes the unparsed compareTo value.
                final Thunk<DecoratedNode> matchFail1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                  public final DecoratedNode eval() {
                    new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                      public final DecoratedNode eval() {
                        return (DecoratedNode) Util.uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null),
                          new StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern Destruct.sv:93:14\n")));
                      }
                    });
                    // Wraps matchExpr1 so that the error message unparses the original compareTo
                    // declaration, not the last forward visited.
                    final Thunk<DecoratedNode> value = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                      public final DecoratedNode eval() {
                        return (DecoratedNode) matchExpr1.eval();
                      }
                    });
                    // the given declaration is not an annoPatternConstraintDcl
                    return (DecoratedNode) Util.uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter("Destruct attribute "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter("compareTo"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter(" demanded on child "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter("oc"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter(" of production "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter("silver:compiler:modification:primitivepattern:annoPatternConstraintDcl"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter(" when given value "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                      public final Object eval() {
                                                        return PhackUnparse.invoke(new OriginContext(context.undecorate(), null), value);
                                                      }
                                                    }), new StringCatter(" does not match.")}, null);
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
                            })}, null);
                          }
                        })}, null);
                      }
                    })));
                  }
                });

                // Scans the compareTo declaration: if it is an annoPatternConstraintDcl it
                // matches; otherwise the scan follows its forward and tries again, and it fails
                // once a node has no forward.
                return new PatternLazy<DecoratedNode, DecoratedNode>() {
                  public final DecoratedNode eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while(true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.undecorate();
                      if(scrutineeNode instanceof PannoPatternConstraintDcl) {
                        // Each child of the matched declaration is bound lazily; this equation
                        // evaluates only oc.
                        final Thunk<StringCatter> fnat = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return (StringCatter) scrutinee.childAsIs(0);
                          }
                        });
                        final Thunk<DecoratedNode> ntty = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return scrutinee.childDecorated(1);
                          }
                        });
                        final Thunk<DecoratedNode> atty = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return scrutinee.childDecorated(2);
                          }
                        });
                        final Thunk<DecoratedNode> oc = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return scrutinee.childDecorated(3);
                          }
                        });
                        final Thunk<ConsCell> tvs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return (ConsCell) scrutinee.childAsIs(4);
                          }
                        });
                        final Thunk<StringCatter> scrutineeTrans = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return (StringCatter) scrutinee.childAsIs(5);
                          }
                        });
                        // Supplies the other declaration's decorated Context as this oc's
                        // compareTo, which the Context isEqual used by this node's isEqual relies
                        // on.
                        return (DecoratedNode) oc.eval();
                      }
                      // Without a forward there is nothing further to try, so the failure thunk
                      // raises its error here.
                      if(!scrutineeIter.undecorate().hasForward()) {
                        return (DecoratedNode) matchFail1.eval();
                      }
                      // Moving to the forward means a declaration that forwards to an
                      // annoPatternConstraintDcl still matches.
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, (DecoratedNode) matchExpr1.eval());
              }
            }).eval();
          }
        }).eval();
      }
    };
    // isEqual scans the inherited compareTo declaration through forwards in the same way as the
    // compareTo equation above, and is true only if all six children match.
    PannoPatternConstraintDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
          public final Boolean eval() {

            // The same compareTo declaration that the oc equation destructures is read here, so
            // both see the same other node.
            final Thunk<DecoratedNode> matchExpr2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo);
              }
            });

            return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
              public final Boolean eval() {

                // a declaration of another kind is never equal
                final Thunk<Boolean> matchFail7 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                  public final Boolean eval() {
                    new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                        return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null),
                          new StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern Equality.sv:37:8\n")));
                      }
                    });
                    // Returning false, rather than raising as the compareTo path does, lets
                    // declarations of different kinds be compared without an error.
                    return false;
                  }
                });

                // Uses the same loop as compareTo: test the production, else follow the forward,
                // else fall back to matchFail7.
                return new PatternLazy<DecoratedNode, Boolean>() {
                  public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while(true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.undecorate();
                      if(scrutineeNode instanceof PannoPatternConstraintDcl) {
                        // The other node's children are bound with a suffix 2 and compared with
                        // this node's children in the order fnat, ntty, atty, oc, tvs,
                        // scrutineeTrans. The && operators short-circuit, so for example fnat "a"
                        // against "b" gives false without evaluating either Type. The Types are
                        // compared undecorated, oc uses child 3's Context isEqual, and tvs uses a
                        // list Eq built from the TyVar compareTo/isEqual slots.
                        final Thunk<StringCatter> fnat2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return (StringCatter) scrutinee.childAsIs(0);
                          }
                        });
                        final Thunk<DecoratedNode> ntty2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return scrutinee.childDecorated(1);
                          }
                        });
                        final Thunk<DecoratedNode> atty2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return scrutinee.childDecorated(2);
                          }
                        });
                        final Thunk<DecoratedNode> oc2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return scrutinee.childDecorated(3);
                          }
                        });
                        final Thunk<ConsCell> tvs2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return (ConsCell) scrutinee.childAsIs(4);
                          }
                        });
                        final Thunk<StringCatter> scrutineeTrans2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return (StringCatter) scrutinee.childAsIs(5);
                          }
                        });
                        // the oc children are compared through the compareTo equation on child 3
                        return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childAsIsLazy(0), fnat2}, null)
                          && (Boolean) new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new OriginContext(context.undecorate(), null), new Object[]{Thunk.transformUndecorate(context.childDecoratedLazy(1)), Thunk.transformUndecorate(ntty2)}, null)
                          && (Boolean) new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new OriginContext(context.undecorate(), null), new Object[]{Thunk.transformUndecorate(context.childDecoratedLazy(2)), Thunk.transformUndecorate(atty2)}, null)
                          && (Boolean) context.childDecorated(3).synthesized(silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Context)
                          && (Boolean) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_TyVar, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_TyVar)).getMember_eq())).invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childAsIsLazy(4), tvs2}, null)
                          && (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childAsIsLazy(5), scrutineeTrans2}, null);
                      }
                      // When no forward is left, the scan ends in matchFail7, which yields false.
                      if(!scrutineeIter.undecorate().hasForward()) {
                        return (Boolean) matchFail7.eval();
                      }
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, (DecoratedNode) matchExpr2.eval());
              }
            }).eval();
          }
        }).eval();
      }
    };
    // attrOccurring is the fnat String exactly as stored, read without decoration.
    PannoPatternConstraintDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childAsIs(0);
      }
    };
    // typeScheme is a monoType of the undecorated atty; it does not quantify over tvs.
    PannoPatternConstraintDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PmonoType(Thunk.transformUndecorate(context.childDecoratedLazy(2)));
      }
    };
    // This declaration always reports itself as an annotation occurrence.
    PannoPatternConstraintDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return true;
      }
    };
    // Giving the Context the tvs list as boundVariables makes those type variables count as bound
    // inside oc.
    PannoPatternConstraintDcl.childInheritedAttributes[3][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childAsIs(4);
      }
    };
    // The three Java translation index attributes are defined only to raise "Not actually an
    // attribute"; because each is a Lazy, the error happens only when one of them is demanded.
    PannoPatternConstraintDcl.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null),
                 new StringCatter("Not actually an attribute")));
      }
    };
    // Raises the same error as attrOccursIndex when demanded.
    PannoPatternConstraintDcl.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndexName__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null),
                 new StringCatter("Not actually an attribute")));
      }
    };
    // Raises the same error when the init index is demanded.
    PannoPatternConstraintDcl.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null),
                 new StringCatter("Not actually an attribute")));
      }
    };
  }

}
