/*
 * Represents one production of the OccursDclInfo nonterminal. It has four children (a String, two
 * Types and a NamedSignature) and two annotations (sourceGrammar and sourceLocation). Children are
 * held as whatever object was passed in and are forced on first typed access, and the forced value
 * is then cached. Attribute equations are not stored per instance.
 * initProductionAttributeDefinitions writes them once into static Lazy tables, which the getter
 * methods index by attribute number. Nodes are built directly, through Factory from positional
 * arrays, or through Prodleton from reflected ASTs, which checks types, counts and annotation
 * names first.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PannoSigConstraintDcl extends NOccursDclInfo {
  /**
   * The uniqueness flag and both annotations go to the superclass. The four children are stored
   * unevaluated, so a child may be a thunk until its getter forces it.
   */
  public PannoSigConstraintDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fnat, final Object c_ntty, final Object c_atty, final Object c_ns, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    this.child_fnat = c_fnat;
    this.child_ntty = c_ntty;
    this.child_atty = c_atty;
    this.child_ns = c_ns;
  }
  /**
   * The shorter constructors only supply defaults: a null origin and/or isUniqueInvocation set to
   * false.
   */
  public PannoSigConstraintDcl(final NOriginInfo origin, final Object c_fnat, final Object c_ntty, final Object c_atty, final Object c_ns, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this(origin, false, c_fnat, c_ntty, c_atty, c_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }
  public PannoSigConstraintDcl(final boolean isUniqueInvocation, final Object c_fnat, final Object c_ntty, final Object c_atty, final Object c_ns, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this(null, isUniqueInvocation, c_fnat, c_ntty, c_atty, c_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }
  public PannoSigConstraintDcl(final Object c_fnat, final Object c_ntty, final Object c_atty, final Object c_ns, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this(null, c_fnat, c_ntty, c_atty, c_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }

  /**
   * The index constants match the case numbers used by getNameOfChild, isChildDecorable, getChild,
   * getChildLazy and the childNames and childTypes arrays.
   */
  public static final int i_fnat = 0;
  public final StringCatter getChild_fnat() {
    // Whatever common.Util.demand returns replaces the stored object. Later calls then skip
    // evaluation. The cast fails with ClassCastException if the demanded value is not a
    // StringCatter.
    StringCatter result = (StringCatter) common.Util.demand(child_fnat);
    child_fnat = result;
    return result;
  }
  private Object child_fnat;
  public static final int i_ntty = 1;
  /**
   * Same force-and-cache pattern as getChild_fnat, for the first Type child.
   */
  public final silver.compiler.definition.type.NType getChild_ntty() {
    silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(child_ntty);
    child_ntty = result;
    return result;
  }
  private Object child_ntty;
  public static final int i_atty = 2;
  /**
   * Same force-and-cache pattern, for the second Type child. The typeScheme equation reads this
   * child.
   */
  public final silver.compiler.definition.type.NType getChild_atty() {
    silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(child_atty);
    child_atty = result;
    return result;
  }
  private Object child_atty;
  public static final int i_ns = 3;
  /**
   * Same pattern, for the NamedSignature child. The boundVariables equation reads this child as
   * is.
   */
  public final silver.compiler.definition.env.NNamedSignature getChild_ns() {
    silver.compiler.definition.env.NNamedSignature result = (silver.compiler.definition.env.NNamedSignature) common.Util.demand(child_ns);
    child_ns = result;
    return result;
  }
  private Object child_ns;

  /**
   * Copies the node with some annotations replaced. annos is positional: index 0 is sourceGrammar
   * and index 1 is sourceLocation. A null entry keeps the current value, so {null, loc} changes
   * only the location. A null array returns this node unchanged. Children are passed as the raw
   * fields, so none of them is forced.
   */
  public final PannoSigConstraintDcl updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 2;
    // The constructor used here takes no uniqueness flag, so the copy always has
    // isUniqueInvocation false.
    return new PannoSigConstraintDcl(
      this.child_fnat,
      this.child_ntty,
      this.child_atty,
      this.child_ns,
      (annos[0] != null) ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar,
      (annos[1] != null) ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation
    );
  }

  public final String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "fnat";
      case 1: return "ntty";
      case 2: return "atty";
      case 3: return "ns";
      default: return null;
    }
  }

  /**
   * Only the two Type children (indices 1 and 2) are decorable. This matches the static block,
   * which allocates inherited-attribute rows for those two indices only.
   */
  public final boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return false;
      case 1: return true;
      case 2: return true;
      case 3: return false;
      default: return false;
    }
  }

  /**
   * Forces and caches the child through its typed getter. Any index outside 0 to 3 gives null.
   */
  public final Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_fnat();
      case 1: return getChild_ntty();
      case 2: return getChild_atty();
      case 3: return getChild_ns();
      default: return null;
    }
  }

  /**
   * Returns the stored object without forcing it, so the result may still be a thunk.
   */
  public final Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_fnat;
      case 1: return child_ntty;
      case 2: return child_atty;
      case 3: return child_ns;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * The switch has only a default branch, so every index, valid or not, returns null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  /**
   * The table is shared by every instance and sized by the nonterminal's synthesized-attribute
   * count. Slots not filled by initProductionAttributeDefinitions stay null, and getSynthesized
   * returns null for them.
   */
  public final static Lazy[] synthesizedAttributes = new Lazy[NOccursDclInfo.num_syn_attrs];

  public common.Lazy getSynthesized(final int index) {
    return PannoSigConstraintDcl.synthesizedAttributes[index];
  }

  /**
   * There is one row per child. Rows 0 and 3 are never allocated, so getChildInheritedAttributes
   * returns null for the String and NamedSignature children.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[4][];

  static {
    PannoSigConstraintDcl.childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
    PannoSigConstraintDcl.childInheritedAttributes[2] = new Lazy[NType.num_inh_attrs];
  }

  /**
   * The key is a local-attribute index into a table sized by num_local_attrs.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PannoSigConstraintDcl.localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PannoSigConstraintDcl.childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node from the decorated context. The two Type children are replaced by the
   * context's lazy undecorated forms. The String, the signature and both annotations are reused
   * from this node unchanged.
   */
  public Node evalUndecorate(final common.DecoratedNode context) {
    return new PannoSigConstraintDcl(
      this.child_fnat,
      context.childUndecoratedLazy(1),
      context.childUndecoratedLazy(2),
      this.child_ns,
      this.anno_silver_compiler_definition_env_sourceGrammar,
      this.anno_silver_compiler_definition_env_sourceLocation
    );
  }

  public final boolean hasForward() {
    return false;
  }

  /**
   * Because hasForward is false, this method is only reached if a caller ignores that result, and
   * it always throws.
   */
  public final common.Node evalForward(final common.DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:env:annoSigConstraintDcl erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return PannoSigConstraintDcl.forwardInheritedAttributes;
  }

  /**
   * The table is sized by the OccursDclInfo inherited-attribute count. This class writes no entry
   * into it.
   */
  public final static Lazy[] forwardInheritedAttributes = new Lazy[NOccursDclInfo.num_inh_attrs];

  public final boolean getLocalIsForward(final int index) {
    return PannoSigConstraintDcl.localIsForward[index];
  }

  public final boolean isLocalDecorable(final int key) {
    return PannoSigConstraintDcl.localDecorable[key];
  }

  public final Lazy getLocal(final int key) {
    return PannoSigConstraintDcl.localAttributes[key];
  }

  public final Lazy getLocalDecSite(final int key) {
    return PannoSigConstraintDcl.localDecSites[key];
  }

  public final static String[] childNames = { "fnat", "ntty", "atty", "ns" };

  /**
   * The String child has a null entry, which lines up with its undecorable status in
   * isChildDecorable.
   */
  public final static String[] childTypes = { null, "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type", "silver:compiler:definition:env:NamedSignature" };

  /**
   * There is one entry of -1 per child, in child order.
   */
  public final static int[] childInhContextTypeVars = { -1, -1, -1, -1 };

  /**
   * The local-attribute count comes from Init. Every local table below is sized by it, so their
   * indices share one range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_annoSigConstraintDcl;

  public final static boolean[] localDecorable = new boolean[PannoSigConstraintDcl.num_local_attrs];

  public final static Lazy[] localAttributes = new Lazy[PannoSigConstraintDcl.num_local_attrs];

  public final static Lazy[] localDecSites = new Lazy[PannoSigConstraintDcl.num_local_attrs];

  public final static Lazy[][] localInheritedAttributes = new Lazy[PannoSigConstraintDcl.num_local_attrs][];

  public final static int[] localInhContextTypeVars = new int[PannoSigConstraintDcl.num_local_attrs];

  public RTTIManager.Prodleton<PannoSigConstraintDcl> getProdleton() { return PannoSigConstraintDcl.prodleton; }
  public final static class Prodleton extends RTTIManager.Prodleton<PannoSigConstraintDcl> {
    /**
     * Checks run before any child is reified. First the requested result type must unify with
     * OccursDclInfo, then exactly four child ASTs must be present, then the annotation names must
     * match. For example, a three-child AST stops at the second check with the message "expected 4
     * child(ren), but got 3."
     */
    public PannoSigConstraintDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final int ia_silver_compiler_definition_env_sourceGrammar = 0;
      final int ia_silver_compiler_definition_env_sourceLocation = 1;

      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:annoSigConstraintDcl AST.");
      }
      if (childASTs.length != 4) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:env:annoSigConstraintDcl expected 4 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
      // Arrays.equals compares element by element in order. Listing sourceLocation before
      // sourceGrammar is therefore rejected, even though the same names are present.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:env:annoSigConstraintDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_fnat = null;
      try {
        // Each child is reified against its declared type. A failure is rewrapped with the
        // production name, the child name, the total of 4 and the child's index, so the trace
        // points at the failing position.
        c_fnat = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:annoSigConstraintDcl", "fnat", 4, 0, e);
      }
      Object c_ntty = null;
      try {
        c_ntty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:annoSigConstraintDcl", "ntty", 4, 1, e);
      }
      Object c_atty = null;
      try {
        c_atty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:annoSigConstraintDcl", "atty", 4, 2, e);
      }
      Object c_ns = null;
      try {
        c_ns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[3]);
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:annoSigConstraintDcl", "ns", 4, 3, e);
      }

      Object a_silver_compiler_definition_env_sourceGrammar = null;
      try {
        // Annotation ASTs are read by the positions fixed in expectedAnnotationNames: index 0 is
        // sourceGrammar and index 1 is sourceLocation.
        a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:annoSigConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object a_silver_compiler_definition_env_sourceLocation = null;
      try {
        a_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:annoSigConstraintDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      return new PannoSigConstraintDcl(c_fnat, c_ntty, c_atty, c_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    /**
     * Values are taken by position, and the counter is reset to 0 between the children and the
     * annotations. No length is checked, so arrays shorter than 4 or 2 throw
     * ArrayIndexOutOfBoundsException.
     */
    public final PannoSigConstraintDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_fnat = children[counter];
      ++counter;
      Object c_ntty = children[counter];
      ++counter;
      Object c_atty = children[counter];
      ++counter;
      Object c_ns = children[counter];
      ++counter;
      counter = 0;
      Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
      ++counter;
      Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
      ++counter;
      return new PannoSigConstraintDcl(c_fnat, c_ntty, c_atty, c_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    public Prodleton() { }

    public final String getName() {
      return "silver:compiler:definition:env:annoSigConstraintDcl";
    }
    public final RTTIManager.Nonterminalton<NOccursDclInfo> getNonterminalton() {
      return NOccursDclInfo.nonterminalton;
    }
    public final String getTypeUnparse() {
      return "(silver:compiler:definition:env:OccursDclInfo ::= String silver:compiler:definition:type:Type silver:compiler:definition:type:Type silver:compiler:definition:env:NamedSignature; sourceGrammar::String sourceLocation::silver:core:Location)";
    }
    public final int getChildCount() {
      return 4;
    }
    public final int getAnnoCount() {
      return 2;
    }
    /**
     * occurs_inh is not declared in this class body, so the reference resolves to a member
     * inherited from the superclass.
     */
    public final String[] getOccursInh() {
      return PannoSigConstraintDcl.occurs_inh;
    }
    public final String[] getChildNames() {
      return PannoSigConstraintDcl.childNames;
    }
    public final String[] getChildTypes() {
      return PannoSigConstraintDcl.childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() {
      return PannoSigConstraintDcl.childInheritedAttributes;
    }
  }
  public final static RTTIManager.Prodleton<PannoSigConstraintDcl> prodleton = new Prodleton();

  public final static class Factory extends NodeFactory<NOccursDclInfo> {
    public Factory() { }

    /**
     * The origin context is ignored, and the node is built with isUniqueInvocation false. Arrays
     * are read positionally, as in constructDirect.
     */
    public final NOccursDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PannoSigConstraintDcl(false, children[0], children[1], children[2], children[3], annotations[0], annotations[1]);
    }
    /**
     * The production type is a curried application. A function type with four positional
     * parameters and the two named annotations is applied in turn to String, Type, Type,
     * NamedSignature, the annotation types String and Location, and finally the result type
     * OccursDclInfo.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(
               new AppTypeRep(
                 new AppTypeRep(
                   new AppTypeRep(
                     new AppTypeRep(
                       new AppTypeRep(
                         new AppTypeRep(
                           new FunctionTypeRep(4, new String []{ "sourceGrammar", "sourceLocation" }),
                           new BaseTypeRep("String")
                         ),
                         new BaseTypeRep("silver:compiler:definition:type:Type")
                       ),
                       new BaseTypeRep("silver:compiler:definition:type:Type")
                     ),
                     new BaseTypeRep("silver:compiler:definition:env:NamedSignature")
                   ),
                   new BaseTypeRep("String")
                 ),
                 new BaseTypeRep("silver:core:Location")
               ),
               new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")
             );
    }
    public final String toString() {
      return "silver:compiler:definition:env:annoSigConstraintDcl";
    }
  }
  public final static NodeFactory<NOccursDclInfo> factory = new Factory();


  /**
   * Fills the static equation tables. Until it runs, the slots it sets are null, so lookups for
   * fullName, attrOccurring, isAnnotation, typeScheme and child 1's boundVariables return null.
   */
  static void initProductionAttributeDefinitions() {
    PannoSigConstraintDcl.synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // fullName decorates child 1 (ntty) through the context and reads its typeName attribute.
        return context.childDecorated(1).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
      }

      // The equation records a fixed source position, given as a file, line and column span and
      // character offsets.
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 466, 2, 466, 31, 14753, 14782);
      }
    };
    PannoSigConstraintDcl.synthesizedAttributes[Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // attrOccurring is child 0 (fnat), returned exactly as stored without decoration.
        return context.childAsIs(0);
      }

      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 467, 2, 467, 27, 14785, 14810);
      }
    };
    PannoSigConstraintDcl.synthesizedAttributes[Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // isAnnotation is the constant true for this production.
        return true;
      }

      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 468, 2, 468, 26, 14813, 14837);
      }
    };
    PannoSigConstraintDcl.synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // typeScheme wraps child 2 (atty) in a monoType. The child is taken in decorated, lazy
        // form and passed through Thunk.transformUndecorate, so the stored type is its undecorated
        // form. A fresh OriginContext is built on the current node for both the new node's origin
        // and the transformation.
        return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null)));
      }

      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 470, 2, 470, 35, 14843, 14876);
      }
    };
    // Only child 1 (ntty) gets boundVariables here. The value comes from the freeVariables
    // attribute of the NamedSignature child.
    PannoSigConstraintDcl.childInheritedAttributes[1][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Child 3 is read as is and cast to NNamedSignature, so the signature is not decorated
        // before its attribute is requested.
        return ((NNamedSignature) context.childAsIs(3)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
      }

      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 472, 2, 472, 41, 14882, 14921);
      }
    };
  }

  public final int getNumberOfLocalAttrs() {
    return PannoSigConstraintDcl.num_local_attrs;
  }

  public final static String[] occurs_local = new String[PannoSigConstraintDcl.num_local_attrs];

  /**
   * The index must be below num_local_attrs. Otherwise the array access throws.
   */
  public final String getNameOfLocalAttr(final int index) {
    return PannoSigConstraintDcl.occurs_local[index];
  }

  public final static boolean[] localIsForward = new boolean[PannoSigConstraintDcl.num_local_attrs];

  /**
   * Returns the same qualified production name that Prodleton.getName and Factory.toString report.
   */
  public String getName() {
    return "silver:compiler:definition:env:annoSigConstraintDcl";
  }

  /**
   * A new BaseTypeRep is built on every call, naming the nonterminal rather than this production.
   */
  public final TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
  }
}
