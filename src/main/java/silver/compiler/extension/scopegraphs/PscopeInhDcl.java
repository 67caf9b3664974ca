/*
 * Models one kind of attribute declaration, with three children (a name string, a type, and a list
 * of strings) and two annotations (source grammar and source location). Children are kept as
 * given, possibly unevaluated, and each getChild_ accessor forces its value on first use and
 * caches it in the field. initProductionAttributeDefinitions fills the static
 * synthesizedAttributes table with lazy equations. These return fixed handler and dispatcher
 * factories, the name child as fullName, a monoType over the undecorated ty child as typeScheme,
 * and true for isInherited. Until that method has run, getSynthesized yields null for every slot.
 * Instances come from the constructors, from Factory.invoke with argument arrays, or from
 * Prodleton.reify, which rebuilds one from an AST after checking result type, arity and annotation
 * names.
 */
package silver.compiler.extension.scopegraphs;

import common.DecoratedNode;
import common.DispatchNodeFactory;
import common.Lazy;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;

import java.util.Arrays;

import silver.compiler.definition.core.PaccessBounceDecorate;
import silver.compiler.definition.core.PinhDecoratedAccessHandler;
import silver.compiler.definition.core.PinhUndecoratedAccessErrorHandler;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.compiler.extension.autoattr.PpropagateInh;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PscopeInhDcl extends NAttributeDclInfo {
  /**
   * Child indices follow the order of childNames and of the constructor arguments; the equations
   * below use them with childAsIs and childDecoratedLazy.
   */
  public static final int i_fn = 0;
  public static final int i_ty = 1;
  public static final int i_sglabs = 2;
  public static final String[] childNames = {"fn", "ty", "sglabs"};
  /**
   * Only ty has a nonterminal type name here; the String and list children are null, matching
   * isChildDecorable, which reports only index 1 as decorable.
   */
  public static final String[] childTypes = {null, "silver:compiler:definition:type:Type", null};
  /**
   * Sizes every per-local array below; the count comes from Init, so all these arrays stay
   * consistent with one another.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_scopeInhDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NAttributeDclInfo's synthesized-attribute numbering; slots not assigned in
   * initProductionAttributeDefinitions remain null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];
  /**
   * One row per child; rows 0 and 2 stay null because those children are never decorated, and row
   * 1 is allocated in the static block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttributeDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for each of the three children.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Gives the ty child room for NType's inherited equations; no entries are stored into it in
    // this class.
    childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
  }
  /**
   * Each child field holds either a ready value or a thunk, and is overwritten with the demanded
   * value the first time its getter runs.
   */
  private Object child_fn;
  private Object child_ty;
  private Object child_sglabs;
  /**
   * The origin argument is accepted but not stored; the annotations go to the superclass, which
   * exposes them as anno_ fields.
   */
  public PscopeInhDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ty, final Object c_sglabs, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    this.child_fn = c_fn;
    this.child_ty = c_ty;
    this.child_sglabs = c_sglabs;
  }
  /**
   * Convenience overloads fill in isUniqueInvocation as false and origin as null, then delegate
   * down to the full constructor.
   */
  public PscopeInhDcl(final NOriginInfo origin, final Object c_fn, final Object c_ty, final Object c_sglabs, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this(origin, false, c_fn, c_ty, c_sglabs, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }
  public PscopeInhDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_ty, final Object c_sglabs, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this(null, isUniqueInvocation, c_fn, c_ty, c_sglabs, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }
  public PscopeInhDcl(final Object c_fn, final Object c_ty, final Object c_sglabs, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this(null, c_fn, c_ty, c_sglabs, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }
  /**
   * common.Util.demand forces a thunk if needed, and the write-back means later calls skip that
   * work; a child of the wrong type fails at the cast.
   */
  public final common.StringCatter getChild_fn() { common.StringCatter result = (common.StringCatter) common.Util.demand(child_fn); child_fn = result; return result; }
  public final silver.compiler.definition.type.NType getChild_ty() { silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(child_ty); child_ty = result; return result; }
  public final common.ConsCell getChild_sglabs() { common.ConsCell result = (common.ConsCell) common.Util.demand(child_sglabs); child_sglabs = result; return result; }
  /**
   * Null means no changes and returns this node. Otherwise a new node takes each non-null entry in
   * place of the matching annotation, so annos {null, loc} keeps sourceGrammar and replaces
   * sourceLocation. Children are passed as the raw fields, so unforced thunks are shared rather
   * than evaluated.
   */
  public final PscopeInhDcl updateAnnos(final Object[] annos) {
    assert(!this.isUnique);
    if(annos == null) { return this; }
    assert(annos.length == 2);
    return new PscopeInhDcl(this.child_fn, this.child_ty, this.child_sglabs, (annos[0] != null) ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, (annos[1] != null) ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * Returns names in index order; any index outside 0 to 2 yields null.
   */
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0:
        return "fn";
      case 1:
        return "ty";
      case 2:
        return "sglabs";
      default:
        return null;
    }
  }
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0:
        return false;
      case 1:
        return true;
      case 2:
        return false;
      default:
        return false;
    }
  }
  /**
   * Unlike getChildLazy, this forces the child and caches it through the getters.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return this.getChild_fn();
      case 1:
        return this.getChild_ty();
      case 2:
        return this.getChild_sglabs();
      default:
        return null;
    }
  }
  /**
   * Returns the stored field as is, which may still be an unevaluated thunk.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return this.child_fn;
      case 1:
        return this.child_ty;
      case 2:
        return this.child_sglabs;
      default:
        return null;
    }
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  public final int getNumberOfChildren() { return 3; }
  /**
   * Reads the static table directly, so an index outside its range throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Rebuilds the node with only ty (child 1) replaced by the context's undecorated lazy form. fn,
   * sglabs and both annotations are reused, and the five-argument constructor makes the copy
   * non-unique.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PscopeInhDcl(this.child_fn, context.childUndecoratedLazy(1), this.child_sglabs, this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * This production never forwards, so evalForward is not expected to be reached.
   */
  public boolean hasForward() {
    return false;
  }
  /**
   * Reaching this means a caller ignored hasForward returning false, so it fails with an internal
   * error rather than inventing a forward.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:scopegraphs:scopeInhDcl erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:scopegraphs:scopeInhDcl"; }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"); }
  /**
   * Fills synthesizedAttributes once with one Lazy per equation; each Lazy's getSourceLocation
   * reports where its equation is defined, and the numbers are passed through unchanged.
   */
  static void initProductionAttributeDefinitions() {
    // compareKey is the production's full name as a string, so every declaration of this kind
    // shares the same key.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter("silver:compiler:extension:scopegraphs:scopeInhDcl");
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), 9, 2, 9, 23, 234, 255);
      }
    };
    // Returns the PpropagateInh factory itself, not the result of invoking it.
    synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PpropagateInh.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), 11, 2, 11, 41, 261, 300);
      }
    };
    // Decorated access of this attribute is handled by the inherited-attribute access handler
    // factory.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PinhDecoratedAccessHandler.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), 12, 2, 12, 57, 303, 358);
      }
    };
    // Unlike the neighbouring equations, this one invokes a factory. It wraps
    // PaccessBounceDecorate.factory in a DispatchNodeFactory and calls it with
    // PinhDecoratedAccessHandler.factory as the single child, under a fresh OriginContext for the
    // current node.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new DispatchNodeFactory(PaccessBounceDecorate.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[]{PinhDecoratedAccessHandler.factory}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), 13, 2, 13, 82, 361, 441);
      }
    };
    // Access on plain data values is routed to an error handler factory.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PinhUndecoratedAccessErrorHandler.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), 14, 2, 14, 59, 444, 501);
      }
    };
    // Both dispatchers resolve to this extension's own attribute-definition and attribution
    // productions.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PscopeAttributeDef.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), 16, 2, 16, 44, 505, 547);
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PscopeAttributeAttributionDcl.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), 17, 2, 17, 59, 550, 607);
      }
    };
    // childAsIs hands back the fn child undecorated, so fullName is exactly the string given at
    // construction.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childAsIs(silver.compiler.extension.scopegraphs.PscopeInhDcl.i_fn);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), 19, 2, 19, 20, 611, 629);
      }
    };
    // Takes the decorated ty child lazily, strips its decoration with Thunk.transformUndecorate,
    // and wraps it in a monoType whose origin is a new construction origin for this node.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(silver.compiler.extension.scopegraphs.PscopeInhDcl.i_ty), new OriginContext(context.getNode(), null)));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), 20, 2, 20, 33, 632, 663);
      }
    };
    // Constant: every declaration built by this production is inherited.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return true;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), 21, 2, 21, 25, 666, 689);
      }
    };
  }
  /**
   * Single shared instances used for reflection and for construction from argument arrays.
   */
  public static final common.RTTIManager.Prodleton<PscopeInhDcl> prodleton = new Prodleton();
  public static final common.NodeFactory<NAttributeDclInfo> factory = new Factory();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PscopeInhDcl> {
    /**
     * Checks the requested result type, the child count and the annotation names before reifying
     * anything. Then it reifies each child and annotation against its expected type and builds the
     * node with the five-argument constructor.
     */
    public PscopeInhDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final int ia_silver_compiler_definition_env_sourceGrammar = 0;
      final int ia_silver_compiler_definition_env_sourceLocation = 1;

      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      // Unification fails when the caller asked for a type other than AttributeDclInfo, and the
      // error names both types.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:scopeInhDcl AST.");

      // Check arity
      if (childASTs.length != 3) throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:scopeInhDcl expected 3 child(ren), but got " + childASTs.length + ".");

      // Extract annotations, and check them
      final String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals demands the same names in the same order, so an AST listing sourceLocation
      // before sourceGrammar is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:scopeInhDcl expected " + common.Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + common.Util.namesToString(annotationNames,"none") + ".");

      Object c_fn = null;
      Object c_ty;
      Object c_sglabs;

      Object a_silver_compiler_definition_env_sourceGrammar;
      Object a_silver_compiler_definition_env_sourceLocation;
      try {
        // Each child is reified against its declared type; a failure is rethrown with the
        // production name, child name, arity 3 and the child's index so the trace points at the
        // bad child.
        c_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeInhDcl", "fn", 3, 0, e);
      }
      try {
        c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeInhDcl", "ty", 3, 1, e);
      }
      try {
        // The sglabs child is expected to be a list of String, expressed as the list constructor
        // applied to String.
        c_sglabs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeInhDcl", "sglabs", 3, 2, e);
      }

      try {
        // Annotation ASTs are read by position, which the name check above has already tied to
        // sourceGrammar at 0 and sourceLocation at 1.
        a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:scopegraphs:scopeInhDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      try {
        a_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:scopegraphs:scopeInhDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      return new PscopeInhDcl(c_fn, c_ty, c_sglabs, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    /**
     * Reads children in the order fn, ty, sglabs, then resets the counter and reads the two
     * annotations. There is no length check, so shorter arrays throw
     * ArrayIndexOutOfBoundsException.
     */
    public PscopeInhDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_fn = children[counter];
      counter++;
      final Object c_ty = children[counter];
      counter++;
      final Object c_sglabs = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
      counter++;
      final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
      counter++;
      return new PscopeInhDcl(c_fn, c_ty, c_sglabs, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    public String getName() { return "silver:compiler:extension:scopegraphs:scopeInhDcl"; }
    public common.RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() { return NAttributeDclInfo.nonterminalton; }
    /**
     * Human-readable signature: three children, then the two named annotations with their types,
     * then the result type.
     */
    public String getTypeUnparse() { return "(silver:compiler:definition:env:AttributeDclInfo ::= String silver:compiler:definition:type:Type [String]; sourceGrammar::String sourceLocation::silver:core:Location)"; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 2; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PscopeInhDcl> getProdleton() { return prodleton; }
  public static final class Factory extends common.NodeFactory<NAttributeDclInfo> {
    /**
     * The origin context is ignored, and the node is built as non-unique. children must have at
     * least 3 entries and annotations at least 2.
     */
    public final NAttributeDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PscopeInhDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]);
    }
    public final common.AppTypeRep getType() {
      // Curried function type: a three-child function carrying the annotation names sourceGrammar
      // and sourceLocation, applied in turn to String, Type, list of String, String and Location,
      // with AttributeDclInfo as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
    }
    public final String toString() { return "silver:compiler:extension:scopegraphs:scopeInhDcl"; }
  }
}
