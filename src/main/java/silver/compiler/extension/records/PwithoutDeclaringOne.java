/*
 * Represents one nonterminal-modifier node made of the 'without' and 'declaring' keywords followed
 * by a lowercase identifier. It holds its three children lazily and forces each one on first
 * access. The static attribute tables are shared by every instance and filled by
 * initProductionAttributeDefinitions: empty bases for the nonterminal-modifier and error
 * collections, an unparse string, and a one-element list of the field name's lexeme. Instances
 * come from the constructors, from Factory with positional arrays, or from Prodleton.reify, which
 * checks an AST's type, child count and annotation names before reifying each child; the
 * production never forwards.
 */
package silver.compiler.extension.records;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.concrete_syntax.CAnonterminalModifiers;
import silver.compiler.definition.core.NNonterminalModifier;
import silver.compiler.definition.core.TIdLower_t;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.langutil.CAerrors;

public final class PwithoutDeclaringOne extends NNonterminalModifier {
  /**
   * Child positions: getChild, getChildLazy, Factory, constructDirect and reify all assume this
   * order, with the 'without' keyword at 0, 'declaring' at 1 and the field name at 2.
   */
  public static final int i__G_2 = 0;
  public static final int i__G_1 = 1;
  public static final int i_fieldName = 2;
  public static final String[] childTypes = { null, null, null };

  /**
   * The local-attribute count comes from Init, and the four local tables below are all sized by
   * it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_records_withoutDeclaringOne;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static, so every instance reads the same definitions; slots are indexed by
   * attribute numbers kept in the Init classes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * There is one slot per child, and the inner arrays start as null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field first holds what the constructor was given, which may be an unevaluated
   * thunk. The matching getter replaces it with the demanded value, so later reads do not evaluate
   * it again.
   */
  private Object child_without;
  private Object child_declaring;
  private Object child_fieldName;

  /**
   * The children are stored as given, without being evaluated, and the location annotation is
   * passed to the superclass.
   */
  public PwithoutDeclaringOne(final NOriginInfo origin, final Object a1, final Object a2, final Object a3, final Object anno_silver_core_location) {
    super(false, anno_silver_core_location);
    this.child_without = a1;
    this.child_declaring = a2;
    this.child_fieldName = a3;

  }
  /**
   * Delegates with a null origin; Factory, reify and constructDirect all build nodes through this
   * form.
   */
  public PwithoutDeclaringOne(final Object a1, final Object a2, final Object a3, final Object anno_silver_core_location) {
    this(null, a1, a2, a3, anno_silver_core_location);
  }

  public final TWithout_kwd getChild__G_2() {
    // Util.demand forces the stored child. The cast throws ClassCastException if the result is not
    // this terminal type, and on success the field is overwritten with the value.
    final TWithout_kwd undecorated = (TWithout_kwd)Util.demand(child_without);
    child_without = undecorated;
    return undecorated;
  }

  public final TDeclaring_kwd getChild__G_1() {
    final TDeclaring_kwd undecorated = (TDeclaring_kwd)Util.demand(child_declaring);
    child_declaring = undecorated;
    return undecorated;
  }

  public final TIdLower_t getChild_fieldName() {
    final TIdLower_t undecorated = (TIdLower_t)Util.demand(child_fieldName);
    child_fieldName = undecorated;
    return undecorated;
  }

  /**
   * Any index outside 0 to 2 returns null rather than throwing.
   */
  public Object getChild(final int c)
  {
    switch (c) {
      case 0: return this.getChild__G_2();
      case 1: return this.getChild__G_1();
      case 2: return this.getChild_fieldName();
      default: return null;
    }
  }

  /**
   * Unlike getChild, this does not force the child, so the result may still be an unevaluated
   * thunk.
   */
  public Object getChildLazy(final int c)
  {
    switch (c) {
      case 0: return this.child_without;
      case 1: return this.child_declaring;
      case 2: return this.child_fieldName;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * This indexes the shared static table directly, so a slot that was never set yields null.
   */
  public Lazy getSynthesized(final int ci)
  {
    return synthesizedAttributes[ci];
  }

  public Lazy[] getLocalInheritedAttributes(final int cl)
  {
    return localInheritedAttributes[cl];
  }

  public Lazy[] getChildInheritedAttributes(final int c)
  {
    return childInheritedAttributes[c];
  }

  /**
   * Because this returns false, evalForward is not expected to be called; if it is, it throws an
   * internal error.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:records:withoutDeclaringOne erroneously claimed to forward");
  }

  public Lazy getForwardInheritedAttributes(final int c)
  {
    return forwardInheritedAttributes[c];
  }

  public Lazy getLocal(final int local)
  {
    return localAttributes[local];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public String getName() {
    return "silver:compiler:extension:records:withoutDeclaringOne";
  }

  /**
   * This forces all three children and unifies each one's runtime type with its declared terminal
   * type. A failed check throws, and the failure is wrapped in a TraceException naming the child.
   * The result type has no variables, so on success it is always NonterminalModifier.
   */
  public final TypeRep getType() {
    try {
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:records:Without_kwd"), Reflection.getType(this.getChild__G_2()))) {
      throw new SilverInternalError("Unification failed.");
    }
    } catch (SilverException s) {
      throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:records:withoutDeclaringOne'", s);
    }
    try {
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:records:Declaring_kwd"), Reflection.getType(this.getChild__G_1()))) {
      throw new SilverInternalError("Unification failed.");
    }
    } catch (SilverException s) {
      throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:records:withoutDeclaringOne'", s);
    }
    try {
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:IdLower_t"), Reflection.getType(this.getChild_fieldName()))) {
      throw new SilverInternalError("Unification failed.");
    }
    } catch (SilverException s) {
      throw new TraceException("While constructing type of child 'fieldName' of production 'silver:compiler:extension:records:withoutDeclaringOne'", s);
    }
    return new BaseTypeRep("silver:compiler:definition:core:NonterminalModifier");
  }

  /**
   * This must run before any instance's attributes are demanded. Each collection slot is created
   * only if it is still empty, so an object already placed there is kept and only its base value
   * is replaced.
   */
  static void initProductionAttributeDefinitions() {
    // Initialize the collection attributes if not yet present, then set their base values
    if (synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier] == null) { synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier] = new CAnonterminalModifiers(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier); }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // The base is the list monoid's empty value, so the nonterminal-modifier collection starts
      // empty for this production.
      return Util.uncheckedCast((new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())).getMember_mempty());
    }
    });

    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_NonterminalModifier] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_NonterminalModifier] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_NonterminalModifier); }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_NonterminalModifier]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // The errors base is the empty list, so this node adds no errors of its own unless
      // contributions are added to the collection.
      return ConsCell.nil;
    }
    });



    // The unparse joins the fixed text with the field name's lexeme: a lexeme of "x" gives
    // "without declaring x". childAsIs(2) reads the field-name child.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifier] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("without declaring "), ((TIdLower_t)context.childAsIs(2)).lexeme);
      }
    };
    // This yields a one-element list holding the field name's lexeme, so "x" gives ["x"]. The cons
    // cell's origin context is built from the undecorated node.
    synthesizedAttributes[Init.silver_compiler_extension_records_withoutDeclaring__ON__silver_compiler_definition_core_NonterminalModifier] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Pcons.invoke(new OriginContext(context.undecorate(), null), ((TIdLower_t)context.childAsIs(2)).lexeme, ConsCell.nil);
      }
    };
  }

/**
 * A single shared prodleton; getProdleton on every instance returns this same object.
 */
public static final RTTIManager.Prodleton<PwithoutDeclaringOne> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PwithoutDeclaringOne> {
    public PwithoutDeclaringOne reify(final NAST origAST, final ConsCell rules,final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames,
      final NAST[] annotationASTs) {
        assert annotationNames.length == annotationASTs.length;

    int locationIndex = 0;
        final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:NonterminalModifier");
        // The requested result type must unify with NonterminalModifier; otherwise reification
        // fails before any child is touched.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() +", but found " + givenType.toString() + " production silver:compiler:extension:records:withoutDeclaringOne AST.");
        }
        if (childASTs.length != 3) {
          throw new SilverError("Production silver:compiler:extension:records:withoutDeclaringOne expected 3 child(ren), but got " + childASTs.length + ".");
        }
        final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
        // Arrays.equals needs exactly the single name silver:core:location, so any extra, missing
        // or differently named annotation is rejected. This check is what makes annotationASTs[0]
        // a valid index below.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:compiler:extension:records:withoutDeclaringOne expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
        // Each child is reified against its expected type, in order. A failure is rethrown with
        // the child's name, the child count of 3 and its position.
        Object child_0 = null;
        try {
          child_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:records:Without_kwd"), childASTs[0]);
        } catch (SilverException s) {
          throw new ChildReifyTraceException("silver:compiler:extension:records:withoutDeclaringOne", "_G_2", 3, 0, s);
        }
        Object child_1 = null;
        try {
          child_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:records:Declaring_kwd"), childASTs[1]);
        } catch (SilverException s) {
          throw new ChildReifyTraceException("silver:compiler:extension:records:withoutDeclaringOne", "_G_1", 3, 1, s);
        }
        Object child_2 = null;
        try {
          child_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[2]);
        } catch (SilverException s) {
          throw new ChildReifyTraceException("silver:compiler:extension:records:withoutDeclaringOne", "fieldName", 3, 2, s);
        }
      Object anno_silver_core_location = null;
        try {
          anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
        } catch (SilverException s) {
          throw new AnnotationReifyTraceException("silver:compiler:extension:records:withoutDeclaringOne", "silver:core:location", s);
        }
        return new PwithoutDeclaringOne(child_0, child_1, child_2, anno_silver_core_location);
      }
    public PwithoutDeclaringOne constructDirect(final Object[] child, final Object[] anno) {
      // count walks the child array through indices 0, 1 and 2, then is reset to 0 for the
      // annotation array. A shorter array throws ArrayIndexOutOfBoundsException.
      int count = 0;

      final Object a1 = child[count];
      count++;

      final Object a2 = child[count];
      count++;

      final Object a3 = child[count];
      count++;


      count = 0;

      final Object anno_silver_core_location = anno[count];
      count++;


      return new PwithoutDeclaringOne(a1, a2, a3, anno_silver_core_location);
    }
    public String getName() {
      return "silver:compiler:extension:records:withoutDeclaringOne";
    }
    public RTTIManager.Nonterminalton<NNonterminalModifier> getNonterminalton() {
      return NNonterminalModifier.nonterminalton;
    }
    public String getTypeUnparse() {
      // The production signature is shown to users as text when they inspect or report on it.
      return "this::NonterminalModifier ::= 'without' 'declaring' fieldName::IdLower_t ";
    }
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return PwithoutDeclaringOne.occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PwithoutDeclaringOne> getProdleton() { return prodleton; }

  public static final NodeFactory<NNonterminalModifier> factory = new Factory();

  public static final class Factory extends NodeFactory<NNonterminalModifier> {
    /**
     * Arguments are positional: child[0] to child[2] follow the child order above, and anno[0] is
     * the location.
     */
    public final NNonterminalModifier invoke(final OriginContext originCtx, final Object[] child, final Object[] anno) {
      return new PwithoutDeclaringOne(child[0],child[1],child[2], anno[0]);
    }

    public final AppTypeRep getType() {

      // This is a curried type: a three-argument function carrying the named annotation location,
      // applied in turn to the three child types, then Location, then the result
      // NonterminalModifier.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("silver:compiler:extension:records:Without_kwd")), new BaseTypeRep("silver:compiler:extension:records:Declaring_kwd")), new BaseTypeRep("silver:compiler:definition:core:IdLower_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:NonterminalModifier"));
    }

    public final String toString() {
	  return "silver:compiler:extension:records:withoutDeclaringOne";
    }
  }

}
