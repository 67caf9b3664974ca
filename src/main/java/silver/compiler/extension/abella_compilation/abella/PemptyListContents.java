/*
 * Represents the empty ListContents production, a childless node whose unparse is the empty
 * string. Its attribute tables are static arrays shared by every instance, and
 * initProductionAttributeDefinitions must run to install the unparse definition before a decorated
 * instance is asked for it. The nested Prodleton rebuilds an instance from an AST only after
 * checking the requested type and that no child ASTs and no annotations are given, while Factory
 * builds one and ignores its arguments.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PemptyListContents extends NListContents {

  public static final String[] childTypes = new String[] {};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_emptyListContents;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NListContents.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NListContents.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes;
  static { childInheritedAttributes = new common.Lazy [0][]; }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {};
  /**
   * Sized by the same Init-supplied local count as occurs_local, localAttributes and
   * localInheritedAttributes, so all four share one index range.
   */
  public static final int[] localInhContextTypeVars = new int[PemptyListContents.num_local_attrs];

  public PemptyListContents(final NOriginInfo origin) {
  }

  public PemptyListContents() {
    this(null);
  }

  /**
   * No index names a child, so every index, 0 included, yields null; getChildLazy below behaves
   * the same way.
   */
  public final Object getChild(final int index) {
    switch (index) {
      default: {
        return null;
      }
    }
  }

  public final Object getChildLazy(final int index) {
    switch (index) {
      default: {
        return null;
      }
    }
  }

  public final int getNumberOfChildren() {
    return 0;
  }

  /**
   * Reads the shared static table; an entry not set by initProductionAttributeDefinitions yields
   * null.
   */
  public final Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public final Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public final Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  public final boolean hasForward() {
    return false;
  }

  /**
   * hasForward returns false, so this is reached only if a caller ignores that answer, and it
   * always throws.
   */
  public final common.Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:emptyListContents erroneously claimed to forward");
  }

  public final Lazy getForwardInheritedAttributes(int index) {
    return forwardInheritedAttributes[index];
  }

  public final Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public final String getName() {
    return "silver:compiler:extension:abella_compilation:abella:emptyListContents";
  }

  /**
   * With no children there is nothing to force or unify, so the type is ListContents at once.
   */
  public final common.TypeRep getType() {
    return new BaseTypeRep ("silver:compiler:extension:abella_compilation:abella:ListContents");
  }

  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_ListContents] = new Lazy() { public Object eval(final DecoratedNode context) {
      // Unparse is an empty StringCatter, so appending it to other text adds no characters.
      OriginContext originCtx = context.originCtx; return new common.StringCatter("");}};
  }

  public final static class Prodleton extends RTTIManager.Prodleton<PemptyListContents> {
    /**
     * Checks that the requested type unifies with ListContents, then that there are no child ASTs
     * and no annotations, each failure raising a SilverError that names the production.
     */
    public final PemptyListContents reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      {
        common.TypeRep givenType = new BaseTypeRep ("silver:compiler:extension:abella_compilation:abella:ListContents");
        if (!common.TypeRep.unify(resultType, givenType)) {
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:emptyListContents AST.");
        }
      }
      // Any child AST is rejected; for example one child reports "expected 0 child(ren), but got
      // 1."
      if(childASTs.length != 0) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:emptyListContents expected 0 child(ren), but got " + childASTs.length + ".");
      }
      {
        String[] expectedAnnotationNames = new String[] {};
        // The expected list is empty, so any annotation name at all fails Arrays.equals.
        if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:emptyListContents expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
        }
      }
      return new PemptyListContents();
    }

    /**
     * Both arrays are ignored, so any children or annotations passed in are dropped without error.
     */
    public final PemptyListContents constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      return new PemptyListContents();
    }

    public final String getName() {
      return "silver:compiler:extension:abella_compilation:abella:emptyListContents";
    }

    public final RTTIManager.Nonterminalton<NListContents> getNonterminalton() {
      return NListContents.nonterminalton;
    }

    public final String getTypeUnparse() {
      return "top::ListContents ::= ";
    }

    public final int getChildCount() {
      return 0;
    }

    public final int getAnnoCount() {
      return 0;
    }

    public final String[] getOccursInh() {
      return PemptyListContents.occurs_inh;
    }

    public final String[] getChildTypes() {
      return PemptyListContents.childTypes;
    }

    public final common.Lazy[][] getChildInheritedAttributes() {
      return PemptyListContents.childInheritedAttributes;
    }
 }

  public final RTTIManager.Prodleton<PemptyListContents> getProdleton() {
    return prodleton;
  }

  /**
   * One Prodleton instance, shared by every node through getProdleton.
   */
  public static final RTTIManager.Prodleton<PemptyListContents> prodleton = new Prodleton();

  public static final NodeFactory<NListContents> factory = new Factory();

  public final static class Factory extends NodeFactory<NListContents> {
    public final NListContents invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx, children and annotations are all ignored; each call returns a new node.
      return new PemptyListContents();
    }

    public final AppTypeRep getType() {
      // A zero-parameter function type whose result is ListContents.
      return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep ("silver:compiler:extension:abella_compilation:abella:ListContents"));
    }

    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:emptyListContents";
    }
  }
}
