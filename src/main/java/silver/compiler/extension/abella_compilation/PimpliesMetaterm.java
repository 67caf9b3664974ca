/*
 * Defines the Metaterm production for an implication of two Metaterms, t1 -> t2, and how it is
 * printed. Its attribute tables are static arrays indexed by Init constants, and
 * initProductionAttributeDefinitions fills the unparse and isAtomic slots, which stay null until
 * it runs. unparse puts t1 in parentheses unless t1 reports isAtomic and leaves t2 bare, while
 * this production reports isAtomic false, so nested implications print right-associated. getType
 * checks both children against Metaterm, and reify rebuilds the node from an AST after checking
 * type, child count and annotations.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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

/**
 * Production node with two Metaterm children; it does not forward, so hasForward is false and
 * evalForward only throws.
 */
public final class PimpliesMetaterm extends silver.compiler.extension.abella_compilation.NMetaterm {
  /**
   * Child indices used by getChild, getChildLazy and the childDecorated calls in the attribute
   * definitions: t1 is 0 and t2 is 1.
   */
  public static final int i_t1 = 0;
  public static final int i_t2 = 1;
  /**
   * Both children are expected to be Metaterm nodes.
   */
  public static final Class<?>[] childTypes = {silver.compiler.extension.abella_compilation.NMetaterm.class,silver.compiler.extension.abella_compilation.NMetaterm.class};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_impliesMetaterm;
  public static final String[]  occurs_local = new String[num_local_attrs];
  /**
   * Sized to Metaterm's inherited attribute count and read by getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.extension.abella_compilation.NMetaterm.num_inh_attrs];
  /**
   * Synthesized attribute definitions indexed by Init constants; each slot is null until
   * initProductionAttributeDefinitions assigns unparse and isAtomic.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.extension.abella_compilation.NMetaterm.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  // Local Attributes
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[localAttributes.length][];

  static {    childInheritedAttributes[0] = new Lazy[silver.compiler.extension.abella_compilation.NMetaterm.num_inh_attrs];;
    childInheritedAttributes[1] = new Lazy[silver.compiler.extension.abella_compilation.NMetaterm.num_inh_attrs];;
  }

  /**
   * Child slots hold the constructor arguments, possibly unevaluated, until a getter demands them
   * and stores the result.
   */
  private Object child_t1;
  private Object child_t2;
  public PimpliesMetaterm(final NOriginInfo origin, final Object p_t1, final Object p_t2) {
    super();
    this.child_t1 = p_t1;
    this.child_t2 = p_t2;
  }
  /**
   * Convenience constructor that passes a null origin.
   */
  public PimpliesMetaterm(final Object p_t1, final Object p_t2) {
    this(null, p_t1, p_t2);
  }
  /**
   * Demands t1, stores the result back into child_t1, and returns it cast to NMetaterm.
   */
  public final silver.compiler.extension.abella_compilation.NMetaterm getChild_t1() {
    return (silver.compiler.extension.abella_compilation.NMetaterm) (this.child_t1 = Util.demand(this.child_t1));
  }
  public final silver.compiler.extension.abella_compilation.NMetaterm getChild_t2() {
    return (silver.compiler.extension.abella_compilation.NMetaterm) (this.child_t2 = Util.demand(this.child_t2));
  }
  /**
   * Forced child access; indices other than 0 and 1 give null.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_t1();
      case 1: return this.getChild_t2();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_t1;
      case 1: return this.child_t2;
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    return PimpliesMetaterm.synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PimpliesMetaterm.localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PimpliesMetaterm.childInheritedAttributes[key];
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:impliesMetaterm erroneously claimed to forward");
  }
  @Override
  public Lazy getForwardInheritedAttributes(final int index) {
    return PimpliesMetaterm.forwardInheritedAttributes[index];
  }
  @Override
  public Lazy getLocal(final int key) {
    return PimpliesMetaterm.localAttributes[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PimpliesMetaterm.occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:impliesMetaterm";
  }
  @Override
  public final TypeRep getType() {
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"), common.Reflection.getType(this.getChild_t1()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException s) {
      throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:impliesMetaterm'", s);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"), common.Reflection.getType(this.getChild_t2()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException s) {
      throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:impliesMetaterm'", s);
    }

    // Both checks passed, so the production's own type is Metaterm.
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm");
  }

  static void initProductionAttributeDefinitions() {
    // unparse is the left part, then " -> ", then t2's unparse. Example with atomic a, b and c
    // whose unparse is their name: implies(implies(a, b), c) prints "(a -> b) -> c" because the
    // inner node's isAtomic is false, while implies(a, implies(b, c)) prints "a -> b -> c" because
    // the right child is never parenthesized.
    PimpliesMetaterm.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext context2 = context.originCtx;
          return ((StringCatter) (new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              // Left text is t1's unparse as is when t1's isAtomic is true, and "(" + unparse +
              // ")" otherwise; this is the only place isAtomic is read here.
              return ((java.lang.Boolean) (context.childDecorated(0).synthesized(Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Metaterm))).booleanValue() ? ((StringCatter) (context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm))) : ((StringCatter) (new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new StringCatter("("), new Thunk(new Thunk.Evaluable() {
                @Override
                public final Object eval() {
                  return ((StringCatter) (new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm), new StringCatter(")")}, null)));
                }
              })}, null)));
            }
          }), new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              // Right part is " -> " followed by t2's unparse, taken lazily through
              // childDecoratedSynthesizedLazy.
              return ((StringCatter) (new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new StringCatter(" -> "), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm)}, null)));
            }
          })}, null)));
        }
      };
    // An implication is never atomic, so when one appears as t1 of another implication it is
    // printed in parentheses.
    PimpliesMetaterm.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Metaterm] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext context2 = context.originCtx;
          return false;
        }
      };
  }

  /**
   * Rebuilds the production from AST parts, checking in order that the requested result type
   * unifies with Metaterm, that there are exactly 2 child ASTs, and that the annotation names
   * equal the empty expected list. Each failed check throws a SilverError with a message.
   */
  public static PimpliesMetaterm reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm");
    if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:impliesMetaterm AST.");
    // For example, 3 child ASTs produce "expected 2 child(ren), but got 3.".
    if (childASTs.length != 2) throw new SilverError("Production silver:compiler:extension:abella_compilation:impliesMetaterm expected 2 child(ren), but got " + childASTs.length + ".");
    String[] expectedAnnotationNames = {};
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:abella_compilation:impliesMetaterm expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    Object t1 = null;
    Object t2 = null;
    try {
      // Each child is reified as a Metaterm with the same rules; a failure is wrapped with the
      // child's name, the child count 2 and the child's index.
      t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"), childASTs[0]);
    } catch (SilverException s) { throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:impliesMetaterm", "t1", 2, 0, s);}
    try {
      t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"), childASTs[1]);
    } catch (SilverException s) { throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:impliesMetaterm", "t2", 2, 1, s);}

    // No origin is passed here; the two-argument constructor supplies null.
    return new PimpliesMetaterm(t1, t2);
  }

  public static final NodeFactory<silver.compiler.extension.abella_compilation.NMetaterm> factory = new Factory();

  public static final class Factory extends NodeFactory<silver.compiler.extension.abella_compilation.NMetaterm> {
    public Factory() { super(); }
    @Override
    public final silver.compiler.extension.abella_compilation.NMetaterm invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
      // Builds the node from children[0] and children[1] without forcing them; annotations are
      // ignored.
      return new silver.compiler.extension.abella_compilation.PimpliesMetaterm(children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Type: a two-argument function taking Metaterm and Metaterm and returning Metaterm.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm")), new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm")), new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:impliesMetaterm";
    }
  }
}
