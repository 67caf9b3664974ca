/*
 * Represents one node kind of the InstDclInfo tree, holding three lazily supplied children (a
 * String, a Type and a list of TyVar) and two annotations, sourceGrammar and sourceLocation.
 * Children are stored unevaluated and are forced and cached on first access through the typed
 * getters, while getChild and getChildLazy expose them by index 0 to 2 to the runtime. Two
 * synthesized attributes are installed into static tables by initProductionAttributeDefinitions,
 * which must run before those tables are read: fullName yields child 0 as is, and typeScheme wraps
 * the undecorated child 1 in a monoType. The nested Prodleton and Factory rebuild the node from a
 * reflected AST or from plain argument arrays.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PinstConstraintDcl extends NInstDclInfo {

  /**
   * Child index constants; they follow the order of childNames and the case labels in getChild,
   * getNameOfChild and isChildDecorable, so reordering children means changing all of these
   * together.
   */
  public static final int i_fntc = 0;
  public static final int i_ty = 1;
  public static final int i_tvs = 2;
  public static final String[] childNames = new String[]{"fntc", "ty", "tvs"};
  /**
   * Only the Type child carries a nonterminal type name; the null entries line up with the
   * children that isChildDecorable reports as not decorable.
   */
  public static final String[] childTypes = new String[]{null, "silver:compiler:definition:type:Type", null};

  
  /**
   * Size of every per-local table below, taken from the shared Init count for this production.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_instConstraintDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NInstDclInfo.num_syn_attrs];
  /**
   * One slot per child; only slot 1 is filled by the static block, so slots 0 and 2 stay null,
   * matching their non-decorable children.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInstDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // The decorable Type child gets a table sized to NType's inherited attribute count; the slots
    // start null and are filled elsewhere.
    childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];

    
  }

  /**
   * Each child field holds either an unevaluated value that Util.demand can force or the already
   * forced result; the getters overwrite it with the result.
   */
  private Object child_fntc;
  private Object child_ty;
  private Object child_tvs;

  /**
   * The origin argument is not stored here; isUniqueInvocation and both annotations go to the
   * superclass constructor.
   */
  public PinstConstraintDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_fntc, final Object child_ty, final Object child_tvs, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
    this.child_fntc = child_fntc;
    this.child_ty = child_ty;
    this.child_tvs = child_tvs;
  }

  /**
   * Convenience overload that passes false for isUniqueInvocation.
   */
  public PinstConstraintDcl(final NOriginInfo origin, final Object child_fntc, final Object child_ty, final Object child_tvs, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, child_fntc, child_ty, child_tvs, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Convenience overload that passes a null origin.
   */
  public PinstConstraintDcl(final boolean isUniqueInvocation, final Object child_fntc, final Object child_ty, final Object child_tvs, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(null, isUniqueInvocation, child_fntc, child_ty, child_tvs, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Shortest overload: null origin and false for isUniqueInvocation, via the constructor above.
   */
  public PinstConstraintDcl(final Object child_fntc, final Object child_ty, final Object child_tvs, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(null, child_fntc, child_ty, child_tvs, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Forces the child through Util.demand, casts it and writes the result back, so later calls skip
   * evaluation; a value of another class fails the cast with ClassCastException.
   */
  public final StringCatter getChild_fntc() {
    final StringCatter result = (StringCatter) Util.demand(child_fntc);
    child_fntc = result;
    return result;
  }

  public final NType getChild_ty() {
    final NType result = (NType) Util.demand(child_ty);
    child_ty = result;
    return result;
  }

  public final ConsCell getChild_tvs() {
    final ConsCell result = (ConsCell) Util.demand(child_tvs);
    child_tvs = result;
    return result;
  }

  @Override
  public final PinstConstraintDcl updateAnnos(final Object[] newAnnos) {
    // Annotation updates are only expected on nodes not marked unique.
    assert !this.isUnique;
    // A null array means no annotation changes, so the same instance is returned instead of a
    // copy.
    if (newAnnos == null) {
      return this;
    } else {
      assert newAnnos.length == 2;
      // Each null entry keeps the current annotation: newAnnos {null, loc} keeps sourceGrammar and
      // replaces sourceLocation with loc. Children are passed in whatever state they are in now,
      // forced or lazy.
      return new PinstConstraintDcl(child_fntc, child_ty, child_tvs, newAnnos[0] != null ? newAnnos[0] : anno_silver_compiler_definition_env_sourceGrammar, newAnnos[1] != null ? newAnnos[1] : anno_silver_compiler_definition_env_sourceLocation);
    }
  }

  @Override
  public String getNameOfChild(final int i) {
    switch(i) {
    case 0: return "fntc";
    case 1: return "ty";
    case 2: return "tvs";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case 0: return false;
    case 1: return true;
    case 2: return false;
    default: return false;
    }
  }

  /**
   * Forces the child through its getter, unlike getChildLazy, which returns the stored field
   * without evaluating it.
   */
  @Override
  public Object getChild(final int i) {
    switch(i) {
    case 0: return this.getChild_fntc();
    case 1: return this.getChild_ty();
    case 2: return this.getChild_tvs();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0: return this.child_fntc;
    case 1: return this.child_ty;
    case 2: return this.child_tvs;
    default: return null;
    }
  }

  /**
   * No child of this production has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Indexed by the attribute constants in Init; only slots set by
   * initProductionAttributeDefinitions are non-null.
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
   * Builds an undecorated copy: child 1, the only decorable child, is replaced by the context's
   * lazily undecorated version, while children 0 and 2 and both annotations are reused as stored.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new silver.compiler.definition.env.PinstConstraintDcl(this.child_fntc, context.childUndecoratedLazy(1), this.child_tvs, this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * hasForward reports false, so reaching this method is an internal error and it always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:instConstraintDcl erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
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

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:env:instConstraintDcl";
  }

  /**
   * A new BaseTypeRep is built on each call rather than cached.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
  }

  /**
   * Fills exactly two synthesized attribute slots; it must run before any node evaluates these
   * attributes, or getSynthesized returns null for them.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          // fullName is the String child itself, taken without any decoration.
          return context.childAsIs(0);
        }
        // Points diagnostics at the defining equation in the grammar source file.
        public final NLocation getSourceLocation() {
          return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 514, 2, 514, 22, 16196, 16216);
        }
      };
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          // typeScheme is a monoType built with a construction origin from the current node; child
          // 1 is taken decorated and turned back into its undecorated form through a thunk, so the
          // conversion is deferred until the type is demanded.
          return new silver.compiler.definition.type.PmonoType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(1), new common.OriginContext(context.getNode(), null)));
        }
        public final NLocation getSourceLocation() {
          return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 516, 2, 516, 33, 16222, 16253);
        }
      };
  }

  public static final RTTIManager.Prodleton<PinstConstraintDcl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PinstConstraintDcl> {
    /**
     * Checks the requested result type, the child count and the annotation names in that order,
     * then reifies each child and annotation against its declared type before constructing the
     * node.
     */
    public PinstConstraintDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      assert annoNames.length == annoASTs.length;
      // Preparation: Index-to-names used for error messages:

      final int i_p_silver_compiler_definition_env_sourceGrammar = 0;
      final String q_silver_compiler_definition_env_sourceGrammar = "silver:compiler:definition:env:sourceGrammar";
      final int i_p_silver_compiler_definition_env_sourceLocation = 1;
      final String q_silver_compiler_definition_env_sourceLocation = "silver:compiler:definition:env:sourceLocation";

      // Check that this is for the correct production:

      final TypeRep lhsType = new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
      // Fails with SilverError when the requested type cannot unify with InstDclInfo.
      if (!TypeRep.unify(resultType, lhsType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + lhsType.toString() + " production silver:compiler:definition:env:instConstraintDcl AST.");
      }

      // Check children and annotations:

      if (childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:env:instConstraintDcl expected 3 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnoNames = new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      // Annotation names must match exactly and in this order, so a reflected AST with the two
      // annotations swapped is rejected.
      if (!Arrays.equals(annoNames, expectedAnnoNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:env:instConstraintDcl expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      }

      // Reify the children:

      Object fntc = null;
      try {
        // Each reification failure is rethrown with the production name, the child name, the child
        // count 3 and the child's index, here 0, so the trace identifies the bad child.
        fntc = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:instConstraintDcl", "fntc", 3, 0, e); }
      Object ty = null;
      try {
        ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
      } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:instConstraintDcl", "ty", 3, 1, e); }
      Object tvs = null;
      try {
        // The list child is reified against the applied type [] of TyVar.
        tvs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[2]);
      } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:instConstraintDcl", "tvs", 3, 2, e); }

      // Reify the annotations:

      Object anno_silver_compiler_definition_env_sourceGrammar = null;
      try {
        anno_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annoASTs[0]);
      } catch(SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:definition:env:instConstraintDcl", q_silver_compiler_definition_env_sourceGrammar, e); }
      Object anno_silver_compiler_definition_env_sourceLocation = null;
      try {
        // The second annotation is reified as a silver:core:Location.
        anno_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annoASTs[1]);
      } catch(SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:definition:env:instConstraintDcl", q_silver_compiler_definition_env_sourceLocation, e); }

      // Construct the node:

      return new silver.compiler.definition.env.PinstConstraintDcl(fntc, ty, tvs, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
    }
    @Override
    public PinstConstraintDcl constructDirect(final Object[] children, final Object[] annotations) {
      // Reads children and annotations positionally; the counter restarts at 0 for the annotation
      // array. Arrays shorter than 3 children or 2 annotations throw
      // ArrayIndexOutOfBoundsException.
      int i = 0;
      final Object child_fntc = children[i];
      i++;
      final Object child_ty = children[i];
      i++;
      final Object child_tvs = children[i];
      i++;
      i = 0;
      final Object anno_silver_compiler_definition_env_sourceGrammar = annotations[i];
      i++;
      final Object anno_silver_compiler_definition_env_sourceLocation = annotations[i];
      i++;
      return new silver.compiler.definition.env.PinstConstraintDcl(child_fntc, child_ty, child_tvs, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:env:instConstraintDcl";
    }
    @Override
    public RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() {
      return NInstDclInfo.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Textual form of the same signature that Factory.getType builds as a TypeRep: three
      // children, then two named annotations.
      return "(silver:compiler:definition:env:InstDclInfo ::= String silver:compiler:definition:type:Type [silver:compiler:definition:type:TyVar]; sourceGrammar::String sourceLocation::silver:core:Location)";
    }
    @Override
    public int getChildCount() {
      return 3;
    }
    @Override
    public int getAnnoCount() {
      return 2;
    }
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return childNames;
    }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PinstConstraintDcl> getProdleton() {
    return prodleton;
  }

public static final Factory factory = new Factory();
public static final class Factory extends NodeFactory<NInstDclInfo> {
  /**
   * The origin context is ignored, and the node is built as not unique with positional children 0
   * to 2 and annotations 0 to 1.
   */
  public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PinstConstraintDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]);
  }
  public final AppTypeRep getType() {
    // Curried signature: a three-child function type with the annotation names sourceGrammar and
    // sourceLocation, applied in turn to String, Type, list of TyVar, String and Location, with
    // InstDclInfo as the final result.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"sourceGrammar","sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
  }
  public final String toString() {
    return "silver:compiler:definition:env:instConstraintDcl";
  }
}

}
