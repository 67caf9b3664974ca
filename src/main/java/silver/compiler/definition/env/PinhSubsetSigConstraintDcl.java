/*
 * Defines the inhSubsetSigConstraintDcl production, an InstDclInfo node with two Type children
 * (i1, i2), a NamedSignature child (ns), and the sourceGrammar and sourceLocation annotations.
 * Children are stored unforced and are forced on first access through their getters, which then
 * cache the forced value in the field. Static tables hold the attribute slots that all instances
 * share, and initProductionAttributeDefinitions fills three synthesized slots: fullName is the
 * constant "subset", typeScheme wraps i1 in a PmonoType, and typerep2 comes from i2. Prodleton
 * rebuilds nodes from reflected ASTs or from plain arrays, and Factory builds them from positional
 * arguments.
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
import common.Thunk;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PinhSubsetSigConstraintDcl extends NInstDclInfo {
  /**
   * Child positions used by every index-based switch below; they follow the order of childNames,
   * childTypes and the constructor parameters.
   */
  public static final int i_i1 = 0;
  public static final int i_i2 = 1;
  public static final int i_ns = 2;
  public static final String[] childNames = new String[] {"i1", "i2", "ns" };
  public static final String[] childTypes = new String[] {"silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type", "silver:compiler:definition:env:NamedSignature" };
  /**
   * Local attribute count taken from Init; it sizes each per-local table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_inhSubsetSigConstraintDcl;
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * Synthesized attribute equations indexed by Init constants; slots that
   * initProductionAttributeDefinitions never assigns stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One inherited-attribute table per child; the static block allocates tables only for i1 and i2,
   * so the ns entry stays null, matching isChildDecorable returning false for index 2.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[PinhSubsetSigConstraintDcl.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Both Type children get tables sized by NType's inherited attribute count, so Type's index
    // constants can address them directly.
    childInheritedAttributes[i_i1] = new Lazy[NType.num_inh_attrs];
    childInheritedAttributes[i_i2] = new Lazy[NType.num_inh_attrs];
  }
  /**
   * Passes the uniqueness flag and both annotations to NInstDclInfo and keeps the children exactly
   * as given, possibly unevaluated, until a getter forces them.
   */
  public PinhSubsetSigConstraintDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_i1, final Object c_i2, final Object c_ns, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    this.child_i1 = c_i1;
    this.child_i2 = c_i2;
    this.child_ns = c_ns;
  }
  /**
   * Uses a non-unique invocation by default.
   */
  public PinhSubsetSigConstraintDcl(final NOriginInfo origin, final Object c_i1, final Object c_i2, final Object c_ns, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, c_i1, c_i2, c_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * Uses a null origin.
   */
  public PinhSubsetSigConstraintDcl(final boolean isUniqueInvocation, final Object c_i1, final Object c_i2, final Object c_ns, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, isUniqueInvocation, c_i1, c_i2, c_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * Uses both defaults: null origin and non-unique.
   */
  public PinhSubsetSigConstraintDcl(final Object c_i1, final Object c_i2, final Object c_ns, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, c_i1, c_i2, c_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  private Object child_i1;
  /**
   * Util.demand forces the stored value, and the field is overwritten with the result, so later
   * calls and getChildLazy see the forced NType instead of evaluating it again.
   */
  public final NType getChild_i1() {
    NType result = (NType) Util.demand(child_i1);
    child_i1 = result;
    return result;
  }
  private Object child_i2;
  public final NType getChild_i2() {
    NType result = (NType) Util.demand(child_i2);
    child_i2 = result;
    return result;
  }
  private Object child_ns;
  /**
   * Forces ns the same way; a stored value that is not an NNamedSignature fails the cast here, not
   * at construction.
   */
  public final NNamedSignature getChild_ns() {
    NNamedSignature result = (NNamedSignature) Util.demand(child_ns);
    child_ns = result;
    return result;
  }
  /**
   * Returns a copy with replaced annotations. A null array returns this node unchanged. Otherwise
   * two entries are expected, in the order sourceGrammar then sourceLocation, and a null entry
   * keeps the current value. For example, {g, null} gives a node with grammar g and the old
   * location. The children are passed through unforced.
   */
  public final PinhSubsetSigConstraintDcl updateAnnos(final Object[] annos) {
    assert (!this.isUnique);
    if (annos == null) return this;
    assert (annos.length == 2);
    return new PinhSubsetSigConstraintDcl(this.child_i1, this.child_i2, this.child_ns, annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
  }
  @Override public String getNameOfChild(final int index) {
    switch(index) {
    case 0:
      return "i1";
    case 1:
      return "i2";
    case 2:
      return "ns";
    }
    // Any index outside 0..2 gives null.
    return null;
  }
  /**
   * Only the two Type children are decorated; ns and out-of-range indexes report false.
   */
  @Override public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0:
      return true;
    case 1:
      return true;
    case 2:
      return false;
    }
    return false;
  }
  @Override public Object getChild(final int index) {
    switch(index) {
    case 0:
      return getChild_i1();
    case 1:
      return getChild_i2();
    case 2:
      return getChild_ns();
    }
    return null;
  }
  /**
   * Returns the raw field, which is still unevaluated unless the matching getter has already run.
   */
  @Override public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return child_i1;
    case 1:
      return child_i2;
    case 2:
      return child_ns;
    }
    return null;
  }
  /**
   * The switch has no cases, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    }
    return null;
  }
  @Override public final int getNumberOfChildren() {
    return 3;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Rebuilds an undecorated node: children 0 and 1 come from the decorated context as undecorated
   * lazy values, while ns is reused from the field because it is never decorated; both annotations
   * are copied over.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PinhSubsetSigConstraintDcl(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), child_ns, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }
  @Override public boolean hasForward() { return false; }
  /**
   * Calling this is an internal error, because hasForward reports false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:env:inhSubsetSigConstraintDcl erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @Override
  public String getName() { return "silver:compiler:definition:env:inhSubsetSigConstraintDcl"; }
  @Override
  public final TypeRep getType() {
    // A fresh BaseTypeRep on each call, naming the nonterminal this production builds.
    return new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
  }
  static void initProductionAttributeDefinitions() {
    // fullName ignores the children and always yields "subset".
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return new StringCatter("subset");
          }
          // Reports where this equation is defined in the grammar source.
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(575), Integer.valueOf(2), Integer.valueOf(575), Integer.valueOf(26), Integer.valueOf(17539), Integer.valueOf(17563));
          }
        };
    // typeScheme wraps i1 in a PmonoType. transformUndecorate keeps i1 lazy, so it is undecorated
    // only when the PmonoType's child is demanded. Both OriginContexts name this node as the
    // origin of the new values.
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_i1),new OriginContext(context.getNode(), null)));
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(577), Integer.valueOf(2), Integer.valueOf(577), Integer.valueOf(33), Integer.valueOf(17569), Integer.valueOf(17600));
          }
        };
    synthesizedAttributes[Init.silver_compiler_definition_env_typerep2__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            // typerep2 forces the decorated i2, undecorates it, and calls duplicate with an origin
            // context naming this node, so the result carries this node as its origin instead of
            // being the stored child itself.
            return (NType)((Tracked)context.childDecorated(i_i2).undecorate()).duplicate(new OriginContext(context.getNode(), null));
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(578), Integer.valueOf(2), Integer.valueOf(578), Integer.valueOf(21), Integer.valueOf(17603), Integer.valueOf(17622));
          }
        };
  }
  /**
   * Runtime type information used to rebuild this production by reflection and to describe its
   * shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PinhSubsetSigConstraintDcl> {
    @Override
    public PinhSubsetSigConstraintDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final int ia_silver_compiler_definition_env_sourceGrammar = 0;
      final int ia_silver_compiler_definition_env_sourceLocation = 1;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:inhSubsetSigConstraintDcl AST.");
      }
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:definition:env:inhSubsetSigConstraintDcl expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals compares length and order, so listing sourceLocation before sourceGrammar is
      // rejected even though both names are present.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:env:inhSubsetSigConstraintDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Children are reified in order i1, i2, ns, so the first bad child stops the rest.
      Object c_i1 = null;
      try { c_i1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]); }
      catch(final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:inhSubsetSigConstraintDcl", "i1", 3, 0, e); }
      Object c_i2 = null;
      try { c_i2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]); }
      catch(final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:inhSubsetSigConstraintDcl", "i2", 3, 1, e); }
      Object c_ns = null;
      try { c_ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[2]); }
      catch(final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:inhSubsetSigConstraintDcl", "ns", 3, 2, e); }
      Object a_silver_compiler_definition_env_sourceGrammar = null;
      // The grammar annotation is reified as a String and the location as silver:core:Location,
      // matching getTypeUnparse.
      try { a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]); }
      catch(final SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:definition:env:inhSubsetSigConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e); }
      Object a_silver_compiler_definition_env_sourceLocation = null;
      try { a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]); }
      catch(final SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:definition:env:inhSubsetSigConstraintDcl", "silver:compiler:definition:env:sourceLocation", e); }
      return new PinhSubsetSigConstraintDcl(c_i1, c_i2, c_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    @Override
    public PinhSubsetSigConstraintDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_i1 = children[counter];
      counter++;
      Object c_i2 = children[counter];
      counter++;
      Object c_ns = children[counter];
      counter++;
      counter = 0;
      Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
      counter++;
      Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
      counter++;
      return new PinhSubsetSigConstraintDcl(c_i1, c_i2, c_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    public String getName() { return "silver:compiler:definition:env:inhSubsetSigConstraintDcl"; }
    public RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() { return NInstDclInfo.nonterminalton; }
    /**
     * Signature text: three children in order, then the two named annotations with their types.
     */
    public String getTypeUnparse() { return "(silver:compiler:definition:env:InstDclInfo ::= silver:compiler:definition:type:Type silver:compiler:definition:type:Type silver:compiler:definition:env:NamedSignature; sourceGrammar::String sourceLocation::silver:core:Location)"; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 2; }
    public String[] getOccursInh() { return PinhSubsetSigConstraintDcl.occurs_inh; }
    public String[] getChildNames() { return PinhSubsetSigConstraintDcl.childNames; }
    public String[] getChildTypes() { return PinhSubsetSigConstraintDcl.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PinhSubsetSigConstraintDcl.childInheritedAttributes; }
  }
  /**
   * One shared Prodleton instance, which getProdleton returns for every node.
   */
  public static final RTTIManager.Prodleton<PinhSubsetSigConstraintDcl> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<PinhSubsetSigConstraintDcl> getProdleton() { return prodleton; }
  public static final class Factory extends NodeFactory<NInstDclInfo> {
    @Override
    public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node from three positional children and two positional annotations;
      // the origin context argument is not used.
      return new PinhSubsetSigConstraintDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // A curried type: a three-argument function with the annotations sourceGrammar and
      // sourceLocation, applied in turn to Type, Type, NamedSignature, String and Location, and
      // ending in InstDclInfo. The nesting order must match the argument order used by invoke.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"sourceGrammar", "sourceLocation" }), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
    }
    @Override
    public final String toString() { return "silver:compiler:definition:env:inhSubsetSigConstraintDcl"; }
  }
  /**
   * One shared factory instance for building this production through NodeFactory.
   */
  public static final NodeFactory<NInstDclInfo> factory = new Factory();
}
