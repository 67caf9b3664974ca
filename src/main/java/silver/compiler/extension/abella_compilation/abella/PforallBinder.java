/*
 * Defines forallBinder, a Binder variant with no children and no forward, whose unparse attribute
 * is the fixed text "forall". Instances are built in three ways: through the constructors, through
 * Factory as a function value, and through Prodleton when reifying an AST. Before building,
 * reification checks the expected type, the child count and the annotations. All instances share
 * the static attribute tables, and initProductionAttributeDefinitions fills the unparse slot that
 * getSynthesized reads.
 */
package silver.compiler.extension.abella_compilation.abella;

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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PforallBinder extends NBinder {
  /**
   * Empty because the production takes no children; reify and getChildCount agree with this.
   */
  public final static String[] childTypes = new String[]{};

  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_forallBinder;
  public final static String[] occurs_local = new String[num_local_attrs];

  // Attribute table support, auto-generated
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The origin parameter is not read in the body.
   */
  public PforallBinder(NOriginInfo origin) {
  }

  public PforallBinder() {
    this(null);
  }

  /**
   * With no children, every index returns null.
   */
  public Object getChild(int index) {
    switch(index) {
      default: return null;
    }
  }

  public Object getChildLazy(int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 0;
  }

  public Lazy getSynthesized(int key) {
    // Attribute table support, auto-generated
    return synthesizedAttributes[key];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Because this returns false, callers that check hasForward never reach evalForward, which
   * throws.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:forallBinder erroneously claimed to forward");
  }

  public Lazy getForwardInheritedAttributes(int key) {
    // Attribute table support, auto-generated
    return forwardInheritedAttributes[key];
  }

  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:forallBinder";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Binder");
  }

  static void initProductionAttributeDefinitions() {
    // Installs the only equation specific to this production: each time unparse is demanded, it
    // evaluates to a new StringCatter holding "forall". Until this method runs, that slot of
    // synthesizedAttributes is null, as Java fills new arrays with nulls.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Binder] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (StringCatter)(new StringCatter("forall"));
      }
    };
  }

  public static final RTTIManager.Prodleton<PforallBinder> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PforallBinder> {
    public PforallBinder reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The assert runs only with JVM assertions enabled; without them, arrays of different
      // lengths go on to the name comparison below.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Binder");
      // Unification with Binder rejects an AST requested as any other type and raises a
      // SilverError that names both types.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:forallBinder AST.");
      }
      // Any child AST is an error, since the production has none.
      if(childASTs.length != 0) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:forallBinder expected 0 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      // The expected list is empty, so any annotation name makes the arrays differ and raises an
      // error.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:forallBinder expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      return new PforallBinder();
    }
    /**
     * Neither children nor annotations are inspected; every call returns a new childless node.
     */
    public PforallBinder constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      return new PforallBinder();
    }
    public String getName() {
      return "silver:compiler:extension:abella_compilation:abella:forallBinder";
    }
    public RTTIManager.Nonterminalton<NBinder> getNonterminalton() {
      return NBinder.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Binder ::= ";
    }
    public int getChildCount() {
      return 0;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PforallBinder.occurs_inh;
    }
    public String[] getChildTypes() {
      return PforallBinder.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PforallBinder.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PforallBinder> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NBinder> factory = new Factory();

  public static final class Factory extends NodeFactory<NBinder> {
    /**
     * The arguments are ignored, so each call returns a fresh childless node.
     */
    public final NBinder invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PforallBinder();
    }
    public final AppTypeRep getType() {
      // A function of zero arguments that returns Binder.
      return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Binder"));
    }
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:forallBinder";
    }
  }
}
