/*
 * Defines the runtime node for a record-update expression with four children: the expression being
 * updated, an opening-curly token, annotation-style field assignments, and a closing-curly token.
 * Children are stored possibly unevaluated and are forced and cached by the typed getters.
 * Attribute equations live in static Lazy tables that every instance shares. The instance
 * accessors only index into these tables, and they hold nulls until
 * initProductionAttributeDefinitions fills them. The node always forwards to an error expression.
 * Prodleton and Factory let reflection and generic code build instances from four children plus
 * one location annotation.
 */
package silver.compiler.extension.records;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.compiler.definition.core.NAnnoAppExprs;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.type.PemptySubst;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PhackUnparse;

public final class PrecordUpdate extends NExpr {
  /**
   * Child positions in constructor order; getChild, getChildLazy, childInheritedAttributes and
   * context.childDecorated all index by these, so they must stay aligned with the constructor
   * parameters.
   */
  public static final int i_updatedRecord = 0;
  public static final int i__G_2 = 1;
  public static final int i_newFields = 2;
  public static final int i__G_0 = 3;
  /**
   * One entry per child position; the two token children at positions 1 and 3 have null here
   * instead of a nonterminal name.
   */
  public static final String[] childTypes = {"silver:compiler:definition:core:Expr",null,"silver:compiler:definition:core:AnnoAppExprs",null};
  /**
   * Every local-attribute array below is sized by this count, so keys from Init must fall in
   * 0..num_local_attrs-1.
   */
  public static final int num_local_attrs = silver.compiler.extension.records.Init.count_local__ON__silver_compiler_extension_records_recordUpdate;
  public static final String[] occurs_local = new String[PrecordUpdate.num_local_attrs];
  /**
   * These tables are static, so all instances share one set of equations; unset slots stay null
   * and the getters return that null.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child; the static block allocates only rows 0 and 2, so
   * getChildInheritedAttributes(1) or (3) returns null for the token children.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[PrecordUpdate.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PrecordUpdate.num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PrecordUpdate.num_local_attrs];
  static {
    PrecordUpdate.childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    PrecordUpdate.childInheritedAttributes[2] = new Lazy[NAnnoAppExprs.num_inh_attrs];
  }
  /**
   * Each child field holds either a pending value or the already forced node; the typed getters
   * below overwrite the field with the forced result.
   */
  private Object child_updatedRecord;
  private Object child_lCurly;
  private Object child_newFields;
  private Object child_rCurly;
  /**
   * The location is handed to the superclass; children are stored as given, without being
   * evaluated.
   */
  public PrecordUpdate(final NOriginInfo origin, final Object c_updatedRecord, final Object c_lCurly, final Object c_newFields, final Object c_rCurly, final Object a_silver_core_location) {
    super(a_silver_core_location);
    this.child_updatedRecord = c_updatedRecord;
    this.child_lCurly = c_lCurly;
    this.child_newFields = c_newFields;
    this.child_rCurly = c_rCurly;
  }
  /**
   * Same as the main constructor, with a null origin.
   */
  public PrecordUpdate(final Object c_updatedRecord, final Object c_lCurly, final Object c_newFields, final Object c_rCurly, final Object a_silver_core_location) {
    this(null, c_updatedRecord, c_lCurly, c_newFields, c_rCurly, a_silver_core_location);
  }
  /**
   * Util.demand forces the stored object, and writing the result back means later calls skip
   * evaluation; a value that is not an NExpr fails the cast with ClassCastException.
   */
  public final NExpr getChild_updatedRecord() {
    final NExpr result = (NExpr)(Util.demand(this.child_updatedRecord));
    this.child_updatedRecord = result;
    return result;
  }
  public final TRecordUpdateLCurly_t getChild__G_2() {
    final TRecordUpdateLCurly_t result = (TRecordUpdateLCurly_t)(Util.demand(this.child_lCurly));
    this.child_lCurly = result;
    return result;
  }
  public final NAnnoAppExprs getChild_newFields() {
    final NAnnoAppExprs result = (NAnnoAppExprs)(Util.demand(this.child_newFields));
    this.child_newFields = result;
    return result;
  }
  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t)(Util.demand(this.child_rCurly));
    this.child_rCurly = result;
    return result;
  }
  /**
   * Forces the requested child through its typed getter; an index outside 0..3 returns null rather
   * than throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case PrecordUpdate.i_updatedRecord: {
        return this.getChild_updatedRecord();
      }
      case PrecordUpdate.i__G_2: {
        return this.getChild__G_2();
      }
      case PrecordUpdate.i_newFields: {
        return this.getChild_newFields();
      }
      case PrecordUpdate.i__G_0: {
        return this.getChild__G_0();
      }
    }
    return null;
  }
  /**
   * Returns the stored object without forcing it, so the result is a pending value or a node
   * depending on whether a typed getter already ran.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case PrecordUpdate.i_updatedRecord: {
        return this.child_updatedRecord;
      }
      case PrecordUpdate.i__G_2: {
        return this.child_lCurly;
      }
      case PrecordUpdate.i_newFields: {
        return this.child_newFields;
      }
      case PrecordUpdate.i__G_0: {
        return this.child_rCurly;
      }
    }
    return null;
  }
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    return PrecordUpdate.synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PrecordUpdate.localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PrecordUpdate.childInheritedAttributes[key];
  }
  /**
   * Always true, so evalForward is used for any attribute this production does not define itself.
   */
  @Override
  public boolean hasForward() {
    return true;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    return Util.<Node>uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter("TODO "), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PhackUnparse.invoke(new OriginContext(context.undecorate(), null), context.contextInheritedLazy(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr));
          }
        })}, null);
      }
    })));
  }
  @Override
  public Lazy getForwardInheritedAttributes(final int index) {
    return PrecordUpdate.forwardInheritedAttributes[index];
  }
  @Override
  public Lazy getLocal(final int key) {
    return PrecordUpdate.localAttributes[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PrecordUpdate.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PrecordUpdate.occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:records:recordUpdate";
  }
  /**
   * Unifies each child's runtime type with its declared type, in order from child 0 to 3, which
   * forces all four children. A failure is wrapped in a TraceException that names the child, and
   * the result is always Expr.
   */
  public final TypeRep getType() {
    {
      try {
        if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Expr"), Reflection.getType(this.getChild_updatedRecord()))) {
          throw new common.exceptions.SilverInternalError("Unification failed.");
        }

      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.TraceException("While constructing type of child 'updatedRecord' of production 'silver:compiler:extension:records:recordUpdate'", e);
      }

    }
    {
      try {
        if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:records:RecordUpdateLCurly_t"), Reflection.getType(this.getChild__G_2()))) {
          throw new common.exceptions.SilverInternalError("Unification failed.");
        }

      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:records:recordUpdate'", e);
      }

    }
    {
      try {
        if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"), Reflection.getType(this.getChild_newFields()))) {
          throw new common.exceptions.SilverInternalError("Unification failed.");
        }

      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.TraceException("While constructing type of child 'newFields' of production 'silver:compiler:extension:records:recordUpdate'", e);
      }

    }
    {
      try {
        if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), Reflection.getType(this.getChild__G_0()))) {
          throw new common.exceptions.SilverInternalError("Unification failed.");
        }

      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:records:recordUpdate'", e);
      }

    }
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  /**
   * Runtime type information for this production, used by reflection to describe it and rebuild it
   * from an AST.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PrecordUpdate> {
    public Prodleton() {
    }
    public String getName() {
      return "silver:compiler:extension:records:recordUpdate";
    }
    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "this::Expr ::= updatedRecord::Expr RecordUpdateLCurly_t newFields::AnnoAppExprs '}' ";
    }
    @Override
    public PrecordUpdate reify(final NAST origAST, final common.ConsCell rules, final TypeRep a_type, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      {
        final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
        if (!TypeRep.unify(a_type, givenType)) {
          throw new SilverError("reify is constructing " + a_type.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:records:recordUpdate AST.");
        }
      }
      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:records:recordUpdate expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals is order- and length-sensitive, so an extra annotation or an empty array
      // fails here with both name lists in the message.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:records:recordUpdate expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object result_child_updatedRecord;
      try {
        // Children are reified in positional order, each against its declared type; the first
        // failure is rethrown with the child's name, the child count of 4, and its index.
        result_child_updatedRecord = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:records:recordUpdate", "updatedRecord", 4, 0, e);

      }
      Object result_child_lCurly;
      try {
        result_child_lCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:records:RecordUpdateLCurly_t"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:records:recordUpdate", "_G_2", 4, 1, e);

      }
      Object result_child_newFields;
      try {
        result_child_newFields = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:records:recordUpdate", "newFields", 4, 2, e);

      }
      Object result_child_rCurly;
      try {
        result_child_rCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:records:recordUpdate", "_G_0", 4, 3, e);

      }
      Object result_a_silver_core_location;
      try {
        // This runs after the name check, so annotationASTs[0] is known to be the location
        // annotation.
        result_a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:records:recordUpdate", "silver:core:location", e);

      }
      return new PrecordUpdate(result_child_updatedRecord, result_child_lCurly, result_child_newFields, result_child_rCurly, result_a_silver_core_location);
    }
    @Override
    public PrecordUpdate constructDirect(final Object[] constructorChildren, final Object[] constructorAnnos) {
      int i = 0;
      final Object c_updatedRecord = constructorChildren[i];
      i++;
      final Object c_lCurly = constructorChildren[i];
      i++;
      final Object c_newFields = constructorChildren[i];
      i++;
      final Object c_rCurly = constructorChildren[i];
      i++;
      // The counter is reset because annotations are indexed from 0 in their own array.
      i = 0;
      final Object a_silver_core_location = constructorAnnos[i];
      i++;
      return new PrecordUpdate(c_updatedRecord, c_lCurly, c_newFields, c_rCurly, a_silver_core_location);
    }
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return PrecordUpdate.occurs_inh;
    }
    public String[] getChildTypes() {
      return PrecordUpdate.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PrecordUpdate.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PrecordUpdate> getProdleton() {
    return prodleton;
  }
  public static final RTTIManager.Prodleton<PrecordUpdate> prodleton = new Prodleton();
  /**
   * Generic constructor used where the production is applied as a function value; children are
   * taken from positions 0..3 and the location from annotations[0].
   */
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PrecordUpdate(children[0], children[1], children[2], children[3], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Builds a function type with four positional parameters plus the named location annotation,
      // returning Expr. Each AppTypeRep layer adds one argument type in child order, followed by
      // the Location type and then the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:extension:records:RecordUpdateLCurly_t")), new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:records:recordUpdate";
    }
  }
  public static final NodeFactory<NExpr> factory = new Factory();
  /**
   * Fills the shared static tables; until this runs, every synthesized, local and child-inherited
   * lookup for this production returns null.
   */
  static void initProductionAttributeDefinitions() {
    // The unparse is the updated expression's unparse, then " { ", then the fields' unparse, then
    // " }". The token children are not read. For example, children that unparse as r and x=1 give
    // "r { x=1 }".
    PrecordUpdate.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new StringCatter(
          (StringCatter)(context.childDecorated(PrecordUpdate.i_updatedRecord).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)),
          new StringCatter(
            new StringCatter(" { "),
            new StringCatter(
              (StringCatter)(context.childDecorated(PrecordUpdate.i_newFields).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs)),
              new StringCatter(" }")
            )
          )
        );
      }
    };

    // The updated expression receives the parent's env unchanged; this writes into row 0, which
    // the static block allocated.
    PrecordUpdate.childInheritedAttributes[PrecordUpdate.i_updatedRecord][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
      }
    };
    // The updated expression starts type checking from an empty substitution instead of inheriting
    // one from this node.
    PrecordUpdate.childInheritedAttributes[PrecordUpdate.i_updatedRecord][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PemptySubst.invoke(new OriginContext(context.undecorate(), null));
      }
    };

    // maybeProdName is computed by prodNameIfRecordLike from the updated expression's typerep and
    // this node's env and flowEnv. All three are passed lazily, so nothing is evaluated until the
    // local itself is demanded.
    PrecordUpdate.localAttributes[silver.compiler.extension.records.Init.silver_compiler_extension_records_Records_sv_md_437_2_maybeProdName__ON__silver_compiler_extension_records_recordUpdate] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PprodNameIfRecordLike.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(PrecordUpdate.i_updatedRecord, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr));
      }
    };
  }
}
