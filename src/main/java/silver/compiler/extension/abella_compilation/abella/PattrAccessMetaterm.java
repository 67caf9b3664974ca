/*
 * Represents a Metaterm node with two strings, a tree name and an attribute name, plus a Term
 * value, whose unparse reads as an attribute access with its value, for example "t.a = x".
 * Children are stored lazily, forced on first typed access and cached back into their fields.
 * Equations sit in static arrays shared by all instances and are set by
 * initProductionAttributeDefinitions; the unparse of val is read from that child after decoration.
 * The nested Prodleton rebuilds nodes from ASTs or child arrays, Factory builds them for
 * function-style calls, and the node never forwards.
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

public final class PattrAccessMetaterm extends NMetaterm {
  /**
   * Child positions 0, 1 and 2 follow the constructor's argument order and are used by getChild,
   * getChildLazy and the unparse equation.
   */
  public static final int i_tree = 0;

  public static final int i_attr = 1;

  public static final int i_val = 2;

  /**
   * Only val, at index 2, is a nonterminal, so only its entry names a type; the two string
   * children have null entries.
   */
  public static final String[] childTypes = {
    null, null, "silver:compiler:extension:abella_compilation:abella:Term"
  };

  /**
   * Local count taken from Init; it sizes occurs_local, localAttributes, localInheritedAttributes
   * and localInhContextTypeVars, so those four arrays share one length.
   */
  public static final int num_local_attrs =
      Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_attrAccessMetaterm;

  public static final String[] occurs_local = new String[PattrAccessMetaterm.num_local_attrs];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NMetaterm.num_inh_attrs];

  /**
   * Indexed by the Metaterm synthesized attribute numbers from Init; only unparse and isAtomic are
   * set, after initProductionAttributeDefinitions runs, and all other slots hold null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NMetaterm.num_syn_attrs];

  /**
   * One row per child; only the val row is allocated, in the static block below, because val is
   * the only child that is decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  public static final Lazy[] localAttributes = new Lazy[PattrAccessMetaterm.num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[PattrAccessMetaterm.num_local_attrs][];

  public static final int[] childInhContextTypeVars = {-1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[PattrAccessMetaterm.num_local_attrs];

  private Object child_tree;

  private Object child_attr;

  /**
   * Holds the unforced value until getChild_val runs, then the forced NTerm.
   */
  private Object child_val;

  static {
    // Sized by the Term inherited-attribute count so that decorating val can look up inherited
    // equations by index; no entry is filled in this class, so each one stays null.
    PattrAccessMetaterm.childInheritedAttributes[PattrAccessMetaterm.i_val] = new Lazy[NTerm.num_inh_attrs];
  }

  /**
   * Children are stored as given without being forced; the origin argument is not kept by this
   * class.
   */
  public PattrAccessMetaterm(final NOriginInfo origin, final Object child_tree, final Object child_attr, final Object child_val) {
    super();
    this.child_tree = child_tree;
    this.child_attr = child_attr;
    this.child_val = child_val;
  }

  public PattrAccessMetaterm(final Object child_tree, final Object child_attr, final Object child_val) {
    this(null, child_tree, child_attr, child_val);
  }

  /**
   * Forces the child through Util.demand, casts it to StringCatter and caches it back into the
   * field; a value of another class fails with a ClassCastException.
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

  /**
   * Same pattern as the string getters, but the cast is to NTerm; after this call getChildLazy(2)
   * returns the cached NTerm.
   */
  public final NTerm getChild_val() {
    final NTerm undecorated = (NTerm)Util.demand(this.child_val);
    this.child_val = undecorated;
    return undecorated;
  }

  @Override
  public Object getChild(final int i) {
    // Indices 0 to 2 return forced children; any other index yields null instead of throwing.
    switch (i) {
      case 0: return this.getChild_tree();
      case 1: return this.getChild_attr();
      case 2: return this.getChild_val();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    // Returns the stored object as is, which stays unforced until the matching getter has cached
    // the forced value.
    switch (i) {
      case 0: return this.child_tree;
      case 1: return this.child_attr;
      case 2: return this.child_val;
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return PattrAccessMetaterm.synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int prodNum) {
    return PattrAccessMetaterm.localInheritedAttributes[prodNum];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int prodNum) {
    return PattrAccessMetaterm.childInheritedAttributes[prodNum];
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:attrAccessMetaterm erroneously claimed to forward");
  }

  @Override
  public Lazy getForwardInheritedAttributes(final int index) {
    return PattrAccessMetaterm.forwardInheritedAttributes[index];
  }

  @Override
  public Lazy getLocal(final int index) {
    return PattrAccessMetaterm.localAttributes[index];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PattrAccessMetaterm.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PattrAccessMetaterm.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:attrAccessMetaterm";
  }

  @Override
  public final TypeRep getType() {
    // Checks run in the order tree, attr, val, and the first failure stops the rest. tree and attr
    // must unify with String and val with Term; any failure is rethrown as a TraceException naming
    // the child.
    try {
      if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_tree()))) { throw new SilverInternalError("Unification failed."); }
    } catch (final SilverException s) {
      throw new TraceException("While constructing type of child 'tree' of production 'silver:compiler:extension:abella_compilation:abella:attrAccessMetaterm'", s);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_attr()))) { throw new SilverInternalError("Unification failed."); }
    } catch (final SilverException s) {
      throw new TraceException("While constructing type of child 'attr' of production 'silver:compiler:extension:abella_compilation:abella:attrAccessMetaterm'", s);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(this.getChild_val()))) { throw new SilverInternalError("Unification failed."); }
    } catch (final SilverException s) {
      throw new TraceException("While constructing type of child 'val' of production 'silver:compiler:extension:abella_compilation:abella:attrAccessMetaterm'", s);
    }
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
  }

  static void initProductionAttributeDefinitions() {
    PattrAccessMetaterm.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Builds tree ++ "." ++ attr ++ " = " ++ val.unparse as right-nested appends, each tail
        // deferred in a Thunk. tree and attr are read as is, while val's unparse comes from the
        // decorated child through the Term unparse slot. Example: tree "t", attr "a" and a val
        // that unparses to "f x" give "t.a = f x".
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childAsIsLazy(PattrAccessMetaterm.i_tree), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter("."), new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childAsIsLazy(PattrAccessMetaterm.i_attr), new Thunk(new Thunk.Evaluable() {
                  @Override
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter(" = "), context.childDecoratedSynthesizedLazy(PattrAccessMetaterm.i_val, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term)}, null);
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
      }
    };
    PattrAccessMetaterm.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // isAtomic is the constant true for every node of this production, even though it holds a
        // Term child.
        final OriginContext originCtx = context.originCtx;
        return true;
      }
    };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PattrAccessMetaterm> {
    public Prodleton() {}

    @Override
    public PattrAccessMetaterm reify(final NAST origAST, final ConsCell e, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Before any child is reified, the requested type must unify with Metaterm, there must be
      // exactly three child ASTs, and the annotation name list must be empty; each failure throws
      // a SilverError.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
      if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:attrAccessMetaterm AST."); }
      if (childASTs.length != 3) { throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:attrAccessMetaterm expected " + 3 + " child(ren), but got " + childASTs.length + "."); }
      final String[] __expectedAnnoNames = new String[] {};
      if (!Arrays.equals(annotationNames, __expectedAnnoNames)) { throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:attrAccessMetaterm expected " + Util.namesToString(__expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      Object child_tree = null;
      Object child_attr = null;
      Object child_val = null;
      // tree and attr are reified as String and val as Term, in that order. A failure is wrapped
      // with the child's name, the child count 3 and its index.
      try {
        child_tree = Reflection.reify(e, new BaseTypeRep("String"), childASTs[0]);
      } catch (final SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:attrAccessMetaterm", "tree", 3, 0, s);
      }
      try {
        child_attr = Reflection.reify(e, new BaseTypeRep("String"), childASTs[1]);
      } catch (final SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:attrAccessMetaterm", "attr", 3, 1, s);
      }
      try {
        child_val = Reflection.reify(e, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[2]);
      } catch (final SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:attrAccessMetaterm", "val", 3, 2, s);
      }
      return new PattrAccessMetaterm(child_tree, child_attr, child_val);
    }

    @Override
    public PattrAccessMetaterm constructDirect(final Object[] children, final Object[] annotations) {
      // Children are read in constructor order and annotations are ignored. Extra entries are
      // skipped, while an array shorter than three throws ArrayIndexOutOfBoundsException.
      int __count = 0;
      final Object child_tree = children[__count++];
      final Object child_attr = children[__count++];
      final Object child_val = children[__count++];
      __count = 0;
      return new PattrAccessMetaterm(child_tree, child_attr, child_val);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:abella_compilation:abella:attrAccessMetaterm";
    }

    @Override
    public RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() {
      return NMetaterm.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "top::Metaterm ::= tree::String attr::String val::Term ";
    }

    @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      return PattrAccessMetaterm.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return PattrAccessMetaterm.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PattrAccessMetaterm.childInheritedAttributes;
    }

  }

  /**
   * A single Prodleton shared by all instances and returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PattrAccessMetaterm> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PattrAccessMetaterm> getProdleton() {
    return PattrAccessMetaterm.prodleton;
  }

  public static final NodeFactory<NMetaterm> factory = new Factory();

  public static final class Factory extends NodeFactory<NMetaterm> {
    public Factory() {}

    @Override
    public final NMetaterm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and annotations are not used; children[0], [1] and [2] become tree, attr and
      // val.
      return new PattrAccessMetaterm(children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried arity-3 function type with no annotation names: applied to String, then String,
      // then Term, it yields Metaterm.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:attrAccessMetaterm";
    }
  }
}
