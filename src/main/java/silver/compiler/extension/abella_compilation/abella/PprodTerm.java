/*
 * Represents a Term node made from a production name string and a ParenthesizedArgs value. Each
 * instance keeps its two children lazily and caches them once they are forced. All instances share
 * static arrays of attribute equations; initProductionAttributeDefinitions fills them with
 * unparse, which builds the text name(args), and isAtomic, which is constant true. The Prodleton
 * rebuilds a node from an AST after checking its type, child count and annotations. The Factory
 * builds a node directly from a child array.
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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PprodTerm extends NTerm {
  /**
   * Child positions used by getChild, getChildLazy and the attribute equations: 0 is prodName and
   * 1 is args.
   */
  public static final int i_prodName = 0;
  public static final int i_args = 1;

  /**
   * One entry per child in index order: prodName's entry is null, while args names its
   * nonterminal. Prodleton.getChildTypes returns this array.
   */
  public static final String[] childTypes = {
    null, 
    "silver:compiler:extension:abella_compilation:abella:ParenthesizedArgs"
  };

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_prodTerm;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * These static arrays are shared by every instance and indexed by attribute number. Slots this
   * class never assigns stay null.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTerm.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NTerm.num_syn_attrs];
  /**
   * The outer array has one slot per child. Only args (index 1) gets an inner array, sized by
   * NParenthesizedArgs.num_inh_attrs, in the static block below, so slot 0 stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Init childInheritedAttributes;
    childInheritedAttributes[1] = new Lazy[NParenthesizedArgs.num_inh_attrs];
  }

  /**
   * Holds the value as passed in until a getter forces it, then holds the forced result.
   */
  private Object child_prodName;
  private Object child_args;
  
  public PprodTerm(final NOriginInfo origin, final Object c_prodName, final Object c_args) {
    super();
    child_prodName = c_prodName;
    child_args = c_args;
  }

  public PprodTerm(final Object c_prodName, final Object c_args) {
    this(null, c_prodName, c_args);
  }

  public final StringCatter getChild_prodName() {
    // Writing the demanded result back means later calls find an already-forced value. The cast
    // throws ClassCastException if the child is not a StringCatter.
    StringCatter result = (StringCatter) Util.demand(child_prodName);
    child_prodName = result;
    return result;
  }
  
  public final NParenthesizedArgs getChild_args() {
    NParenthesizedArgs result = (NParenthesizedArgs) Util.demand(child_args);
    child_args = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Unlike getChildLazy, this forces the child. Any index other than 0 or 1 yields null instead
    // of an exception.
    switch (index) {
      case 0: return getChild_prodName();
      case 1: return getChild_args();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_prodName;
      case 1: return child_args;
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override 
  public Lazy getSynthesized(final int index) {
    // There is no bounds check here, so an index outside the synthesized array throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }

  @Override 
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override 
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // hasForward returns false, so reaching this method means a caller ignored that answer, and it
    // always throws.
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:prodTerm erroneously claimed to forward");
  }

  @Override 
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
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
    return "silver:compiler:extension:abella_compilation:abella:prodTerm";
  }

  @Override
  public final TypeRep getType() {
    // Computing the type forces both children, which are then cached, and unifies each with its
    // declared type. A failure is wrapped in a TraceException that names the child.
    try {
      if(!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_prodName()))) {throw new SilverInternalError("Unification failed.");}
    } catch(SilverException sju) {
      throw new TraceException("While constructing type of child 'prodName' of production 'silver:compiler:extension:abella_compilation:abella:prodTerm'", sju);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:ParenthesizedArgs"), Reflection.getType(getChild_args()))) {throw new SilverInternalError("Unification failed.");}
    } catch(SilverException sju) {
      throw new TraceException("While constructing type of child 'args' of production 'silver:compiler:extension:abella_compilation:abella:prodTerm'", sju);
    }
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
  }

  @SuppressWarnings("unchecked")
  static void initProductionAttributeDefinitions() {
    // The unparse equation yields prodName ++ "(" ++ args.unparse ++ ")", so prodName "f" with
    // args unparsing to "a" gives "f(a)". The nested Thunks delay the right-hand pieces until the
    // append demands them, and prodName is passed unforced through childAsIsLazy.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { context.childAsIsLazy(i_prodName), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new StringCatter("("), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_args, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_ParenthesizedArgs), new StringCatter(")") }, null);

        }
      })}, null);

    }
  })}, null);

    }
  };

  // isAtomic does not look at either child; it always returns true for this production.
  synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Term] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return true;

    }
  };

  }

  public static final class Prodleton extends RTTIManager.Prodleton<PprodTerm> {
    
    public Prodleton() {
      super();
    }
    
    @Override
    public PprodTerm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This assertion is checked only when the JVM runs with assertions enabled.
      assert annotationNames.length == annotationASTs.length;

        TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
        // Unifying the requested type with Term comes first, so a request for any other
        // nonterminal fails before the children are examined.
        if(!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
        }

        // Only a child count of exactly 2 is accepted. The annotation names must then match an
        // empty array, so any annotation is rejected.
        if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:prodTerm expected 2 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:prodTerm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_prodName = null;
      Object c_args = null;

      // Each child AST is reified against its own expected type. A failure is rethrown with the
      // production name, the child name, the child count 2 and the child's position.
      try {
          c_prodName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException sexc) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:prodTerm", "prodName", 2, 0, sexc);
      }

      try {
          c_args = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:ParenthesizedArgs"), childASTs[1]);
      } catch (SilverException sexc) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:prodTerm", "args", 2, 1, sexc);
      }

      // This uses the constructor without an origin, so the node gets null for origin.
      return new PprodTerm(c_prodName, c_args);
    }

    @Override
    public PprodTerm constructDirect(final Object[] children, final Object[] annos) {
      // Children are read in declaration order, so the array needs at least two elements. annos is
      // not read because this production has no annotations.
      int counter = 0;
      final Object c_prodName = children[counter];
      counter++;
      final Object c_args = children[counter];
      counter++;
      counter = 0;

      return new PprodTerm(c_prodName, c_args);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:abella_compilation:abella:prodTerm";
    }

    @Override
    public RTTIManager.Nonterminalton<NTerm> getNonterminalton() {
      return NTerm.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "top::Term ::= prodName::String args::ParenthesizedArgs ";
    }

    @Override
    public int getChildCount() {
      return 2;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      return occurs_inh;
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

  /**
   * getProdleton returns this single shared Prodleton instance for every node.
   */
  public static final RTTIManager.Prodleton<PprodTerm> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<PprodTerm> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NTerm> factory = new Factory();

  public static final class Factory extends NodeFactory<NTerm> {
    
    public Factory() {
      super();
    }
    
    @Override
    public final NTerm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and annotations are not used; children[0] becomes prodName and children[1]
      // becomes args.
      return new PprodTerm(children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // The curried type reads as String -> ParenthesizedArgs -> Term: a two-argument function
      // type applied to each parameter type in turn, then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:ParenthesizedArgs")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"));
    }
  
    /**
     * Gives the fully qualified production name, the same string that getName returns.
     */
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:prodTerm";
    }
  }
}
