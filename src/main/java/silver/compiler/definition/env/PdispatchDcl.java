/*
 * Defines the dispatchDcl production of TypeDclInfo, which has one NamedSignature child (ns) and
 * the annotations sourceGrammar and sourceLocation. Attribute equations live in static arrays
 * shared by every instance. initProductionAttributeDefinitions fills four synthesized slots, and
 * each is computed from the decorated node passed to it, so those slots must be filled before the
 * attributes are demanded. Nodes are made by the constructors, by Factory from positional arrays,
 * or by Prodleton, which either rebuilds one from an AST after checking it or takes children and
 * annotations directly. The child is stored as given and only forced when it is read through
 * getChild_ns.
 */
package silver.compiler.definition.env;

import common.BaseTypeRep;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.type.PdispatchType;
import silver.compiler.definition.type.PmonoType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PdispatchDcl extends NTypeDclInfo {

  public static final int i_ns = 0;
  public static final String[] childNames = { "ns" };
  public static final String[] childTypes = { "silver:compiler:definition:env:NamedSignature" };
  /**
   * Every local-attribute array below is sized by this count and indexed by the same local keys.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_dispatchDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child, so the outer length of 1 matches the single ns child; each row starts out
   * null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars  = new int[num_local_attrs];
  private Object child_ns;
  /**
   * The child may arrive unevaluated, so it is stored without being forced.
   */
  public PdispatchDcl(final NOriginInfo origin, final boolean isUnique, final Object c_ns, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUnique, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);

    this.child_ns = c_ns;
  }

  /**
   * Each shorter constructor fills in defaults and delegates: isUnique defaults to false and
   * origin to null.
   */
  public PdispatchDcl(final NOriginInfo origin, final Object c_ns, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, c_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  public PdispatchDcl(final boolean isUnique, final Object c_ns, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, isUnique, c_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  public PdispatchDcl(final Object c_ns, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, c_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  // Child access
  public final NNamedSignature getChild_ns() {
    // Forcing the stored value and writing the result back means later calls skip the demand.
    NNamedSignature result = (NNamedSignature) common.Util.demand(child_ns);
    child_ns = result;
    return result;
  }

  // Update anno access
  @Override
  public final PdispatchDcl updateAnnos(final Object[] _anno_values) {
    // A new node is built instead of modifying this one, and any null entry keeps the current
    // annotation value. For example, {null, loc} keeps sourceGrammar and replaces sourceLocation.
    // The new node uses the constructor that sets no origin and isUnique false.
    assert !isUnique;
    if (_anno_values == null) return this;
    assert _anno_values.length == 2;
    return new PdispatchDcl(this.child_ns,
      _anno_values[0] != null ? _anno_values[0] : this.anno_silver_compiler_definition_env_sourceGrammar,
      _anno_values[1] != null ? _anno_values[1] : this.anno_silver_compiler_definition_env_sourceLocation);
  }

  // Child access by index
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "ns";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      // The child is never decorable; index 0 and every other index give the same answer.
      case 0: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      // Goes through getChild_ns, so the child is forced and cached.
      case 0: return (Object)this.getChild_ns();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the field as stored, which is either the unevaluated child or its cached forced
      // value, depending on whether getChild_ns has run.
      case 0: return this.child_ns;
      default: return null;
    }
  }

  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      // No index has a decoration site, so every call returns null.
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    // Returns null for any slot that initProductionAttributeDefinitions did not fill.
    return synthesizedAttributes[index];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
  @Override
  public boolean hasForward() { return false; }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Reaching this line means a caller ignored hasForward, which is always false here.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:dispatchDcl erroneously claimed to forward");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:env:dispatchDcl";
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
  }

  static void initProductionAttributeDefinitions() {
    // fullName is taken directly from the child signature's own fullName attribute.
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((NNamedSignature)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"),
          Integer.valueOf(285), Integer.valueOf(2), Integer.valueOf(285), Integer.valueOf(29), Integer.valueOf(9221), Integer.valueOf(9248));
      }
    };

    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The child is passed lazily, so building the type scheme does not force the signature.
        // Both new nodes get a construction origin that points at the current node.
        return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PdispatchType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(0)));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"),
          Integer.valueOf(287), Integer.valueOf(2), Integer.valueOf(287), Integer.valueOf(46), Integer.valueOf(9252), Integer.valueOf(9296));
      }
    };

    synthesizedAttributes[Init.silver_compiler_definition_env_dispatchSignature__ON__silver_compiler_definition_env_TypeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The signature itself is returned as the dispatch signature, without being decorated
        // again.
        return context.childAsIs(0);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"),
          Integer.valueOf(288), Integer.valueOf(2), Integer.valueOf(288), Integer.valueOf(29), Integer.valueOf(9299), Integer.valueOf(9326));
      }
    };

    synthesizedAttributes[Init.silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // isType is the constant true for every dispatchDcl node.
        return true;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"),
          Integer.valueOf(289), Integer.valueOf(2), Integer.valueOf(289), Integer.valueOf(20), Integer.valueOf(9329), Integer.valueOf(9347));
      }
    };

  }

  public static final common.RTTIManager.Prodleton<PdispatchDcl> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PdispatchDcl> {
    public Prodleton() { }
    @Override
    public PdispatchDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType,
      final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are paired by index, so their lengths must match.
      assert (annotationNames.length == annotationASTs.length);
      final int ia_silver_compiler_definition_env_sourceGrammar = 0, ia_silver_compiler_definition_env_sourceLocation = 1;
      // Check that the requested type matches this production.
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
      // The requested result type must unify with TypeDclInfo before any child is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:dispatchDcl AST.");
      }
      // Exactly one child AST is accepted; both zero and two are rejected.
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:env:dispatchDcl expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar" , "silver:compiler:definition:env:sourceLocation"};
      // The names must match exactly and in order. For example, {sourceLocation, sourceGrammar}
      // fails even though it holds the same names.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:env:dispatchDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Reify children.
      Object c_ns = null;
      Object a_silver_compiler_definition_env_sourceGrammar;
      try {
        // A failure here is rethrown with the production name, the child name and its index, so
        // the error points at the bad child.
        c_ns = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[0]);
        a_silver_compiler_definition_env_sourceGrammar = null;
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:dispatchDcl", "ns", 1, i_ns, e);
      }
      // Reify annotations.
      Object a_silver_compiler_definition_env_sourceLocation;
      try {
        // The annotations are reified in the fixed order the name check confirmed: index 0 as
        // String and index 1 as Location.
        a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new BaseTypeRep("String"),   annotationASTs[0]);
        a_silver_compiler_definition_env_sourceLocation = null;
      } catch (SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:dispatchDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      try {
        a_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:dispatchDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      // The reified parts go through the constructor without an origin, so isUnique is false.
      return new PdispatchDcl(c_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    @Override
    public PdispatchDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_ns = children[counter++];
      // The counter is reset because children and annotations are separate arrays that each start
      // at 0. Here that means children[0], then annos[0] and annos[1].
      counter = 0;
      final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter++];
      final Object a_silver_compiler_definition_env_sourceLocation = annos[counter++];
      return new PdispatchDcl(c_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    @Override public String getName() { return "silver:compiler:definition:env:dispatchDcl"; }
    @Override public common.RTTIManager.Nonterminalton<NTypeDclInfo> getNonterminalton() { return NTypeDclInfo.nonterminalton; }
    @Override public String getTypeUnparse() { return "(silver:compiler:definition:env:TypeDclInfo ::= silver:compiler:definition:env:NamedSignature; sourceGrammar::String sourceLocation::silver:core:Location)"; }
    @Override public int getChildCount() { return 1; }
    @Override public int getAnnoCount() { return 2; }
    @Override public String[] getOccursInh() { return occurs_inh; }
    @Override public String[] getChildNames() { return childNames; }
    @Override public String[] getChildTypes() { return childTypes; }
    @Override public common.Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes;}
  }
  @Override
  public common.RTTIManager.Prodleton<PdispatchDcl> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NTypeDclInfo> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NTypeDclInfo> {
    public Factory() {}
    @Override
    public final NTypeDclInfo invoke(final OriginContext originCtx, final Object[] _children, final Object[] _anno_indices) {
    // The node is built as non-unique, with sourceGrammar at annotation index 0 and sourceLocation
    // at index 1.
    return new PdispatchDcl(false, _children[0], _anno_indices[0], _anno_indices[1]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes a function with one positional NamedSignature parameter and the named parameters
      // sourceGrammar (String) and sourceLocation (Location), which returns a TypeDclInfo.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { "sourceGrammar", "sourceLocation" }), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:env:dispatchDcl";
    }
  }
}
