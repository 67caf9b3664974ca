/*
 * Represents a Metaterm node built from two strings, a tree name and an attribute name, whose
 * unparse reads as an attribute access with no value, for example "t.a = <no value>". Children are
 * stored lazily and forced on first typed access, then cached back into their fields. Attribute
 * equations live in static arrays shared by every instance and filled by
 * initProductionAttributeDefinitions, and the node never forwards. The nested Prodleton rebuilds
 * nodes from reflective ASTs or child arrays, and Factory builds them from a child array for
 * function-style calls.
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

public final class PattrAccessEmptyMetaterm extends NMetaterm {
  /**
   * Child positions used by getChild, getChildLazy and the attribute equations; i_tree is 0 and
   * i_attr is 1, matching the constructor's argument order.
   */
  public static final int i_tree = 0;

  public static final int i_attr = 1;

  /**
   * Both children are strings, so neither slot names a nonterminal type; this array is what
   * Prodleton.getChildTypes hands out.
   */
  public static final String[] childTypes = {
    null, null
  };

  /**
   * Local count taken from Init; it sizes occurs_local, localAttributes, localInheritedAttributes
   * and localInhContextTypeVars, so those four arrays always have the same length.
   */
  public static final int num_local_attrs =
      Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_attrAccessEmptyMetaterm;

  public static final String[] occurs_local = new String[PattrAccessEmptyMetaterm.num_local_attrs];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NMetaterm.num_inh_attrs];

  /**
   * Indexed by the Metaterm synthesized attribute numbers from Init; only the unparse and isAtomic
   * slots are set, and only after initProductionAttributeDefinitions has run, so every other slot
   * holds null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NMetaterm.num_syn_attrs];

  /**
   * One row per child; both rows stay null because no inherited equations are written for the two
   * string children.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  public static final Lazy[] localAttributes = new Lazy[PattrAccessEmptyMetaterm.num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[PattrAccessEmptyMetaterm.num_local_attrs][];

  public static final int[] childInhContextTypeVars = {-1, -1};

  public static final int[] localInhContextTypeVars = new int[PattrAccessEmptyMetaterm.num_local_attrs];

  /**
   * Holds the unforced value passed to the constructor until getChild_tree runs, then the forced
   * StringCatter.
   */
  private Object child_tree;

  private Object child_attr;

  /**
   * Children are stored as given without being forced; the origin argument is not kept by this
   * class.
   */
  public PattrAccessEmptyMetaterm(final NOriginInfo origin, final Object child_tree, final Object child_attr) {
    super();
    this.child_tree = child_tree;
    this.child_attr = child_attr;
  }

  /**
   * Used by Prodleton and Factory, which pass no origin.
   */
  public PattrAccessEmptyMetaterm(final Object child_tree, final Object child_attr) {
    this(null, child_tree, child_attr);
  }

  /**
   * Forces the stored child through Util.demand, casts it to StringCatter and writes it back into
   * the field, so later calls and getChildLazy see the forced value. A child that is not a
   * StringCatter fails here with a ClassCastException.
   */
  public final StringCatter getChild_tree() {
    final StringCatter undecorated = (StringCatter)Util.demand(this.child_tree);
    this.child_tree = undecorated;
    return undecorated;
  }

  public final StringCatter getChild_attr() {
    final StringCatter undecorated = (StringCatter)Util.demand(this.child_attr);
    this.child_attr = undecorated;
    return undecorated;
  }

  @Override
  public Object getChild(final int i) {
    // Index 0 gives the tree string and 1 the attr string, both forced; any other index yields
    // null instead of throwing.
    switch (i) {
      case 0: return this.getChild_tree();
      case 1: return this.getChild_attr();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    // Unlike getChild this returns whatever the field holds, which stays the unforced value until
    // a getter has cached the forced one.
    switch (i) {
      case 0: return this.child_tree;
      case 1: return this.child_attr;
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return PattrAccessEmptyMetaterm.synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int prodNum) {
    return PattrAccessEmptyMetaterm.localInheritedAttributes[prodNum];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int prodNum) {
    return PattrAccessEmptyMetaterm.childInheritedAttributes[prodNum];
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:attrAccessEmptyMetaterm erroneously claimed to forward");
  }

  @Override
  public Lazy getForwardInheritedAttributes(final int index) {
    return PattrAccessEmptyMetaterm.forwardInheritedAttributes[index];
  }

  @Override
  public Lazy getLocal(final int index) {
    return PattrAccessEmptyMetaterm.localAttributes[index];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PattrAccessEmptyMetaterm.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PattrAccessEmptyMetaterm.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:attrAccessEmptyMetaterm";
  }

  @Override
  public final TypeRep getType() {
    // Each child is forced and its runtime type unified with String; a failed unification, or any
    // SilverException raised while forcing, is rethrown as a TraceException naming that child.
    // When both pass the result is always Metaterm.
    try {
      if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_tree()))) { throw new SilverInternalError("Unification failed."); }
    } catch (final SilverException s) {
      throw new TraceException("While constructing type of child 'tree' of production 'silver:compiler:extension:abella_compilation:abella:attrAccessEmptyMetaterm'", s);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_attr()))) { throw new SilverInternalError("Unification failed."); }
    } catch (final SilverException s) {
      throw new TraceException("While constructing type of child 'attr' of production 'silver:compiler:extension:abella_compilation:abella:attrAccessEmptyMetaterm'", s);
    }
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
  }

  static void initProductionAttributeDefinitions() {
    PattrAccessEmptyMetaterm.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Builds tree ++ "." ++ (attr ++ " = <no value>") as right-nested String appends, each
        // tail wrapped in a Thunk so it is built only when the append demands it. Children are
        // read with childAsIsLazy, without decoration. Example: tree "t" and attr "a" give "t.a =
        // <no value>".
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childAsIsLazy(PattrAccessEmptyMetaterm.i_tree), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter("."), new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childAsIsLazy(PattrAccessEmptyMetaterm.i_attr), new StringCatter(" = <no value>")}, null);
              }
            })}, null);
          }
        })}, null);
      }
    };
    PattrAccessEmptyMetaterm.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // isAtomic is the constant true for every node of this production, whatever its children
        // hold.
        final OriginContext originCtx = context.originCtx;
        return true;
      }
    };
  }

  public static final RTTIManager.Prodleton<PattrAccessEmptyMetaterm> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PattrAccessEmptyMetaterm> {
    public Prodleton() {}

    @Override
    public PattrAccessEmptyMetaterm reify(final NAST origAST, final ConsCell e, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run before any child is reified: the requested type must unify with Metaterm, there
      // must be exactly two child ASTs, and the annotation name list must be empty. Each failure
      // throws a SilverError stating what was expected and what was found.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
      if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:attrAccessEmptyMetaterm AST."); }
      if (childASTs.length != 2) { throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:attrAccessEmptyMetaterm expected " + 2 + " child(ren), but got " + childASTs.length + "."); }
      final String[] __expectedAnnoNames = new String[] {};
      if (!Arrays.equals(annotationNames, __expectedAnnoNames)) { throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:attrAccessEmptyMetaterm expected " + Util.namesToString(__expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      Object child_tree = null;
      Object child_attr = null;
      // Each child AST is reified as a String; a failure is wrapped with the production name, the
      // child name, the child count 2 and the child's index, so the trace points at the bad child.
      try {
        child_tree = Reflection.reify(e, new BaseTypeRep("String"), childASTs[0]);
      } catch (final SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:attrAccessEmptyMetaterm", "tree", 2, 0, s);
      }
      try {
        child_attr = Reflection.reify(e, new BaseTypeRep("String"), childASTs[1]);
      } catch (final SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:attrAccessEmptyMetaterm", "attr", 2, 1, s);
      }
      return new PattrAccessEmptyMetaterm(child_tree, child_attr);
    }

    @Override
    public PattrAccessEmptyMetaterm constructDirect(final Object[] children, final Object[] annotations) {
      // Children are read in constructor order, tree then attr, and annotations are ignored since
      // the production declares none. Extra entries are ignored, while an array shorter than two
      // throws ArrayIndexOutOfBoundsException.
      int __count = 0;
      final Object child_tree = children[__count++];
      final Object child_attr = children[__count++];
      __count = 0;
      return new PattrAccessEmptyMetaterm(child_tree, child_attr);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:abella_compilation:abella:attrAccessEmptyMetaterm";
    }

    @Override
    public RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() {
      return NMetaterm.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "top::Metaterm ::= tree::String attr::String ";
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
      return PattrAccessEmptyMetaterm.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return PattrAccessEmptyMetaterm.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PattrAccessEmptyMetaterm.childInheritedAttributes;
    }

  }

  @Override
  public RTTIManager.Prodleton<PattrAccessEmptyMetaterm> getProdleton() {
    return PattrAccessEmptyMetaterm.prodleton;
  }

  public static final NodeFactory<NMetaterm> factory = new Factory();

  public static final class Factory extends NodeFactory<NMetaterm> {
    public Factory() {}

    @Override
    public final NMetaterm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and annotations are not used; children[0] becomes tree and children[1] becomes
      // attr.
      return new PattrAccessEmptyMetaterm(children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried function type of arity 2 with no annotation names: applied to a String and then
      // another String, it yields Metaterm.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:attrAccessEmptyMetaterm";
    }
  }
}
