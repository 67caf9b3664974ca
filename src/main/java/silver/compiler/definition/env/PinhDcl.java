/*
 * Holds one node of the AttributeDclInfo type whose isInherited attribute is always true, with
 * three children (a String name, a list of TyVar bounds and a Type) and two annotations
 * (sourceGrammar and sourceLocation). Children are stored as possibly unevaluated values and
 * forced on first access by the typed getters, which cache the forced value back into the field.
 * Attribute equations live in static tables shared by every instance and indexed by Init
 * constants; initProductionAttributeDefinitions fills the synthesized ones. The nested Prodleton
 * rebuilds a node from an AST with type, arity and annotation checks, while Factory and
 * constructDirect build one straight from arrays.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PpolyType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Final production class; per-node state is only the three child fields plus what the superclass
 * keeps for uniqueness and annotations.
 */
public final class PinhDcl extends NAttributeDclInfo {
  /**
   * Child indexes 0 to 2 match the order of childNames, childTypes and the switch statements
   * below.
   */
  public static final int i_fn = 0;
  public static final int i_bound = 1;
  public static final int i_ty = 2;
  public static final String[] childNames = { "fn", "bound", "ty" };
  /**
   * Only the ty child has a nonterminal type name here; fn and bound are null, which agrees with
   * isChildDecorable returning true only for index 2.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:type:Type" };
  /**
   * Every local-attribute table below is sized by this count, so each local index must stay below
   * it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_inhDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child, but the static block allocates only slot 2; slots 0 and 1 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Each child gets -1 here.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Only the decorable ty child gets an inherited-attribute array, sized by NType's
    // inherited-attribute count.
    childInheritedAttributes[2] = new Lazy[NType.num_inh_attrs];
  }
  /**
   * Each child field holds either a pending value or the result already forced by its getter.
   */
  private Object child_fn;
  private Object child_bound;
  private Object child_ty;

  /**
   * The origin argument is neither stored nor passed to the superclass.
   */
  public PinhDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    child_fn = c_fn;
    child_bound = c_bound;
    child_ty = c_ty;
  }
  /**
   * Convenience constructors fill in isUniqueInvocation as false and origin as null before
   * reaching the main constructor.
   */
  public PinhDcl(final NOriginInfo origin, final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  public PinhDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, isUniqueInvocation, c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  public PinhDcl(final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  public final StringCatter getChild_fn() {
    // Util.demand forces the stored value; writing the result back means later calls skip
    // re-evaluation, and a value of another type fails at the cast.
    final StringCatter result = (StringCatter) Util.demand(child_fn);
    child_fn = result;
    return result;
  }
  public final ConsCell getChild_bound() {
    final ConsCell result = (ConsCell) Util.demand(child_bound);
    child_bound = result;
    return result;
  }
  public final NType getChild_ty() {
    final NType result = (NType) Util.demand(child_ty);
    child_ty = result;
    return result;
  }
  /**
   * Builds a copy sharing the same child values. A null array returns this node, and each non-null
   * entry replaces one annotation; for example {null, loc} keeps sourceGrammar and swaps in loc as
   * sourceLocation. The copy is always made as non-unique.
   */
  public final PinhDcl updateAnnos(final Object[] newAnnos) {
    assert(!isUnique);
    if(newAnnos == null) return this;
    assert(newAnnos.length == 2);
    return new PinhDcl(child_fn, child_bound, child_ty, newAnnos[0] != null ? newAnnos[0] : anno_silver_compiler_definition_env_sourceGrammar, newAnnos[1] != null ? newAnnos[1] : anno_silver_compiler_definition_env_sourceLocation);
  }

  @Override
  public String getNameOfChild(final int index) {
    // Out-of-range indexes fall through to null rather than throwing.
    switch(index) {
      case 0: return "fn";
      case 1: return "bound";
      case 2: return "ty";
    }
    return null;
  }
  @Override
  public boolean isChildDecorable(final int index) {
    // Only ty is decorable, matching childTypes and the single allocated child inherited-attribute
    // array.
    switch(index) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
    }
    return false;
  }

  @Override
  public Object getChild(final int index) {
    // Forces the child through its getter, unlike getChildLazy, which returns whatever is stored,
    // possibly still unevaluated.
    switch(index) {
      case 0: return getChild_fn();
      case 1: return getChild_bound();
      case 2: return getChild_ty();
    }
    return null;
  }

  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_fn;
      case 1: return child_bound;
      case 2: return child_ty;
    }
    return null;
  }
  public Lazy getChildDecSite(final int index) {
    // The switch has no cases, so every index yields null.
    switch(index) {
    }
    return null;
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  public Lazy getSynthesized(final int index) {
    // Indexed by an Init attribute constant; a slot not set by initProductionAttributeDefinitions
    // returns null.
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode ctx) {
    // fn and bound are reused as stored, while ty is taken from the context's undecorated view of
    // child 2, since that is the only decorated child.
    return new PinhDcl(child_fn, child_bound, ctx.childUndecoratedLazy(2), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }
  public boolean hasForward() {
    // Never forwards, so evalForward is reachable only by mistake and reports it as an internal
    // error.
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:inhDcl erroneously claimed to forward");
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

  public Lazy getLocal( final int index) {
    return localAttributes[index];
  }
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * Single shared Prodleton instance, also returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PinhDcl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PinhDcl> {

    public Prodleton() {
      super();
    }

    /**
     * Checks run in order: the requested type must unify with AttributeDclInfo, there must be
     * exactly three child ASTs, and the annotation names must match exactly; each child and
     * annotation is then reified against its declared type. For example, two child ASTs fail with
     * "expected 3 child(ren), but got 2."
     */
    public final PinhDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] dastChildren, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final String dataGrammar = "silver:compiler:definition:env";
      final String dataProdName = "inhDcl";
      final String fullProdName = dataGrammar + ":" + dataProdName;
      final int ia_silver_compiler_definition_env_sourceGrammar = 0;
      final int ia_silver_compiler_definition_env_sourceLocation = 1;
      final TypeRep givenType = new BaseTypeRep(dataGrammar + ":" + "AttributeDclInfo");
      if (!TypeRep.unify(/* target TypeRep */resultType, /* given TypeRep */givenType))
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + fullProdName + " AST.");
      if(dastChildren.length != 3) throw new common.exceptions.SilverError("Production " + fullProdName + " expected 3 child(ren), but got " + dastChildren.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals compares in order, so the same two annotations listed in reverse order are
      // rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production " + fullProdName + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object a_silver_compiler_definition_env_sourceGrammar = null;
      Object a_silver_compiler_definition_env_sourceLocation = null;
      Object c_fn = null;
      Object c_bound = null;
      Object c_ty = null;
      // Each reify call is wrapped separately so the trace exception records which child, by name
      // and index out of 3, failed.
      try {
        c_fn = Reflection.reify(rules, new BaseTypeRep("String"), dastChildren[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:inhDcl", "fn", 3, 0, e);
      }
      try {
        c_bound = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), dastChildren[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:inhDcl", "bound", 3, 1, e);
      }
      try {
        c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), dastChildren[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:inhDcl", "ty", 3, 2, e);
      }
      try {
        // The annotation ASTs are read positionally, which relies on the name check above having
        // fixed their order.
        a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:inhDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      try {
        a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:inhDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      // The five-argument constructor leaves origin null and isUniqueInvocation false.
      return new PinhDcl(c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    /**
     * Reads children and annotations by position with no type or length check; the counter is
     * reset to 0 between the two arrays, and a short array throws ArrayIndexOutOfBoundsException.
     */
    public final PinhDcl constructDirect(final Object[] childArray, final Object[] annoArray) {
      int childCtr = 0;
      final Object c_fn = childArray[childCtr];
      childCtr++;
      final Object c_bound = childArray[childCtr];
      childCtr++;
      final Object c_ty = childArray[childCtr];
      childCtr++;
      childCtr = 0;
      final Object a_silver_compiler_definition_env_sourceGrammar = annoArray[childCtr];
      childCtr++;
      final Object a_silver_compiler_definition_env_sourceLocation = annoArray[childCtr];
      childCtr++;
      return new PinhDcl(c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    public final String getName() {
      return "silver:compiler:definition:env:inhDcl";
    }
    public final RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
      return NAttributeDclInfo.nonterminalton;
    }

    public final String getTypeUnparse() {
      // Must describe the same child and annotation types that reify checks against.
      return "(silver:compiler:definition:env:AttributeDclInfo ::= String [silver:compiler:definition:type:TyVar] silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)";
    }
    public final int getChildCount() {
      return 3;
    }
    public final int getAnnoCount() {
      return 2;
    }

    public final String[] getOccursInh() {
      return occurs_inh;
    }
    public final String[] getChildNames() {
      return childNames;
    }
    public final String[] getChildTypes() {
      return childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
 
  }
  public final RTTIManager.Prodleton<PinhDcl> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NAttributeDclInfo> factory = new Factory();
 
  public static final class Factory extends NodeFactory<NAttributeDclInfo> {
    /**
     * The OriginContext argument is not used; the node is built as non-unique from the first three
     * children and two annotations.
     */
    public final NAttributeDclInfo invoke(final OriginContext oc, final Object[] children, final Object[] anno_children) {
      return new PinhDcl(false, children[0], children[1], children[2], anno_children[0], anno_children[1]);
    }
  
    public final String toString() {
      return "silver:compiler:definition:env:inhDcl";
    }
  
    public final AppTypeRep getType() {
      // Curried form: a function type of three positional parameters plus the two named
      // annotations is applied in turn to String, the TyVar list, Type, String and Location, then
      // to the AttributeDclInfo result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "sourceGrammar","sourceLocation"}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
    }
  }
  public String getName() {
    return "silver:compiler:definition:env:inhDcl";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
  }
  /**
   * Until this runs, the three synthesized slots it sets hold null in the shared table.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is child 0 returned as-is, without decoration.
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext origin = context.originCtx;
        return context.<Object>childAsIs(0);
      }
      public final NLocation getSourceLocation() {
        // Points diagnostics at the equation's position in the grammar source file.
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(322), Integer.valueOf(2), Integer.valueOf(322), Integer.valueOf(20), Integer.valueOf(10187), Integer.valueOf(10205));
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext origin = context.originCtx;
        // typeScheme wraps the bound list, taken lazily from child 1, and the undecorated form of
        // decorated child 2 in a PpolyType; a fresh OriginContext built from this node records
        // where the value was constructed.
        return new PpolyType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.<Object>childAsIsLazy(1), Thunk.<Object>transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null)));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(324), Integer.valueOf(2), Integer.valueOf(324), Integer.valueOf(40), Integer.valueOf(10209), Integer.valueOf(10247));
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext origin = context.originCtx;
        // isInherited is the constant true for every node of this production.
        return true;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(325), Integer.valueOf(2), Integer.valueOf(325), Integer.valueOf(25), Integer.valueOf(10250), Integer.valueOf(10273));
      }
    };
  }
}
