/*
 * Defines the tyVarNamed production of nonterminal TyVar, which has one String child n and the
 * same two annotations, kind and varId, as tyVar. The child is stored exactly as given, possibly
 * unevaluated; getChild_n forces it on first use and writes the forced value back so later reads
 * skip evaluation. getChild returns the forced value, while getChildLazy returns whatever is
 * currently stored. Static per-production tables sized by Init counts back the instance accessors.
 * Prodleton.reify rebuilds a node from an AST by checking the result type, the child count and the
 * annotation names, then reifying the child before the annotations; constructDirect and
 * Factory.invoke build nodes from arrays.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class  PtyVarNamed extends NTyVar {
  /**
   * Position of the only child; the child switches below use it as their one case label.
   */
  public static final int i_n = 0;
  public static final String[] childNames = {"n"};
  public static final String[] childTypes = new String[1];
  /**
   * Sizes every local-attribute table below, so local keys must stay below this value.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_tyVarNamed;
  // Occurs information for 'silver:compiler:definition:type:tyVarNamed':
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all tyVarNamed nodes; getSynthesized indexes it without a bounds check of its own.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTyVar.num_syn_attrs];
  /**
   * One outer slot for the one child n, so key 0 is the only valid index for
   * getChildInheritedAttributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Util.demand evaluates the stored value if it is still pending; the result is cast to
   * StringCatter, which throws ClassCastException for any other type.
   */
  public final StringCatter getChild_n() {
    final Object undecChild = child_n;
    final StringCatter result = (StringCatter) (Util.<Object>demand(undecChild));
    // Replacing the stored value with the forced one means a second call returns it without
    // re-evaluating.
    child_n = result;
    return result;
  }
  /**
   * Not final, because getChild_n overwrites the original possibly lazy value with its forced
   * result.
   */
  private Object child_n;

  public static final NodeFactory<NTyVar> factory = new Factory();

  // Constructor for 'silver:compiler:definition:type:tyVarNamed':
  public PtyVarNamed(  NOriginInfo origin, boolean isUniqueInvocation, Object c_n, Object a_silver_compiler_definition_type_kind, Object a_silver_compiler_definition_type_varId) {
    super(a_silver_compiler_definition_type_kind, a_silver_compiler_definition_type_varId);
    // The child is kept as passed, with no forcing at construction time.
    child_n = c_n;
  }
  public PtyVarNamed(  NOriginInfo origin, Object c_n, Object a_silver_compiler_definition_type_kind, Object a_silver_compiler_definition_type_varId) {
    this(origin, false, c_n, a_silver_compiler_definition_type_kind, a_silver_compiler_definition_type_varId);
  }
  public PtyVarNamed(  boolean isUniqueInvocation, Object c_n, Object a_silver_compiler_definition_type_kind, Object a_silver_compiler_definition_type_varId) {
    this(null, isUniqueInvocation, c_n, a_silver_compiler_definition_type_kind, a_silver_compiler_definition_type_varId);
  }
  public PtyVarNamed( Object c_n, Object a_silver_compiler_definition_type_kind, Object a_silver_compiler_definition_type_varId) {
    this(null, c_n, a_silver_compiler_definition_type_kind, a_silver_compiler_definition_type_varId);
  }

  
  public boolean isChildDecorable(final int index) {
    switch (index) {
    // The child is a String, so it is not decorable; the default case covers every other index.
    case i_n: return false;
      default: return false;
    }
  }

  public Object getChild(final int index) {
    switch (index) {
    // Forces and caches the child through getChild_n.
    case i_n: return getChild_n();
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the raw stored value, which is unevaluated until getChild_n has run and the forced
      // value afterwards.
      case i_n: return child_n;
      default: return null;
    }
  }

  /**
   * No index, including the child's, has a decoration site here.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    // Must agree with childNames, the switch cases above, and Prodleton.getChildCount.
    return 1;
  }

  public Lazy getSynthesized(final int index) {    return synthesizedAttributes[index];
  }


  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:type:tyVarNamed";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:TyVar");
  }

  // initialize type rep for inherited attributes
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PtyVarNamed> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtyVarNamed> {
    public PtyVarNamed reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      // Annotation positions in annotationASTs: kind at 0, varId at 1, the order that
      // expectedAnnotationNames enforces.
      int ia_silver_compiler_definition_type_kind = 0, ia_silver_compiler_definition_type_varId = 1;
      {
        TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:TyVar");
        // A caller expecting any type other than TyVar is stopped here, before the child or the
        // annotations are reified.
        if (!TypeRep.unify (resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:tyVarNamed AST.");
        }
      }
      // Exactly one child AST, for n, is required; zero or two are both errors.
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:type:tyVarNamed expected 1 child(ren), but got " + childASTs.length + ".");
      }
      {
        final String[] expectedAnnotationNames = {"silver:compiler:definition:type:kind", "silver:compiler:definition:type:varId"};
        // The names must match in both count and order, so {varId, kind} fails the check.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:compiler:definition:type:tyVarNamed expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }
      Object c_n = null;
      try {
        // The child is reified before either annotation, so a bad child is reported even when the
        // annotations are also bad.
        c_n = (Object) (Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]));
      } catch(SilverException e) {
        // The wrapper names the child n; the numbers passed match the expected child count 1 and
        // the index 0 of the childASTs entry that failed.
        throw new ChildReifyTraceException("silver:compiler:definition:type:tyVarNamed", "n", 1, 0, e);
      }
      Object a_silver_compiler_definition_type_kind = null;
      try {
        a_silver_compiler_definition_type_kind = (Object) (Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Kind"), annotationASTs[ia_silver_compiler_definition_type_kind]));
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:type:tyVarNamed", "silver:compiler:definition:type:kind", e);
      }
      Object a_silver_compiler_definition_type_varId = null;
      try {
        // varId is reified against the built-in Integer type, as in tyVar.
        a_silver_compiler_definition_type_varId = (Object) (Reflection.reify(rules, new BaseTypeRep("Integer"), annotationASTs[ia_silver_compiler_definition_type_varId]));
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:type:tyVarNamed", "silver:compiler:definition:type:varId", e);
      }
      // The three-argument constructor leaves origin null and isUniqueInvocation false.
      return new PtyVarNamed(c_n, a_silver_compiler_definition_type_kind, a_silver_compiler_definition_type_varId);
    }
    public PtyVarNamed constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // The child is read first, from children[0].
      Object c_n = children[counter];
      counter++;
      // The counter is reset so annotations are read from the start of annos, e.g. annos = {k, 7}
      // gives kind k and varId 7, independent of how many children were read.
      counter = 0;
      Object a_silver_compiler_definition_type_kind = annos[counter];
      counter++;
      Object a_silver_compiler_definition_type_varId = annos[counter];
      counter++;
      return new PtyVarNamed(c_n, a_silver_compiler_definition_type_kind, a_silver_compiler_definition_type_varId);
    }

    public String getName() {
      return "silver:compiler:definition:type:tyVarNamed";
    }

    public RTTIManager.Nonterminalton<NTyVar> getNonterminalton() {
      return NTyVar.nonterminalton;
    }

    public String getTypeUnparse() {
      // The type before the semicolon is the child's String; the annotations follow after it.
      return "(silver:compiler:definition:type:TyVar ::= String; kind::silver:compiler:definition:type:Kind varId::Integer)";
    }

    public int getChildCount() {
      // Agrees with getNumberOfChildren and with the single-child check in reify.
      return 1;
    }

    public int getAnnoCount() {
      return 2;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PtyVarNamed> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NTyVar> {
    public final NTyVar invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] is stored unforced as n; annotations[0] and annotations[1] become kind and
      // varId, and originCtx is not read.
      return new PtyVarNamed(false, children[0], annotations[0], annotations[1]);
    }

    public final AppTypeRep getType() {
      // The 1 counts the single positional child, so String is applied first, then Kind and
      // Integer for the named annotations kind and varId, with TyVar last as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
        "kind",
        "varId"
      }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Kind")), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:definition:type:TyVar"));
    }

    public final String toString() {
      return "silver:compiler:definition:type:tyVarNamed";
    }
  }

}
