/*
 * Holds one node for a rule with five children (a name token, a separator, a metaterm, a second
 * separator and an identifier token) and computes an ast attribute from it. Children come in
 * possibly unevaluated, through a constructor, the Factory or the Prodleton, and each typed getter
 * forces its child and stores the forced value back in the field. The attribute tables are static
 * arrays shared by every instance. Only the synthesized ast slot is filled, by
 * initProductionAttributeDefinitions, and that slot stays null until it runs. The node never
 * forwards, so attribute lookups go straight to these tables.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.ConsCell;
import common.Lazy;
import common.OriginContext;
import common.RTTIManager;
import common.Thunk;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Ppair;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0 extends NExtensibleTheorems_c  {
  /**
   * Child indices follow the rule's order. The odd names _G_3 and _G_1 index the first and second
   * separators, which are stored in the fields separator1 and separator2.
   */
  public static final int i_name = 0;
  public static final int i__G_3 = 1;
  public static final int i_stmt = 2;
  public static final int i__G_1 = 3;
  public static final int i_tree = 4;
  /**
   * Only index 2, stmt, carries a type name. The other four slots stay null, matching the children
   * whose getters return token objects rather than a Metaterm_c node.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c", null, null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0;
  public static final String[] occurs_local = new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0.num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExtensibleTheorems_c.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NExtensibleTheorems_c.num_syn_attrs];
  /**
   * There is one row per child, but only the stmt row gets an array, sized to Metaterm_c's
   * inherited-attribute count. getChildInheritedAttributes therefore returns null for keys 0, 1, 3
   * and 4.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  static {
    childInheritedAttributes[i_stmt] = new Lazy[NMetaterm_c.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0.num_local_attrs];
  /**
   * Each child field first holds whatever was passed to the constructor, possibly an unevaluated
   * value. Its typed getter then overwrites it with the forced result.
   */
  private Object name;
  private Object separator1;
  private Object stmt;
  private Object separator2;
  private Object tree;
  /**
   * Delegates to the full constructor with a null origin.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0(final Object c_name, final Object c_separator1, final Object c_stmt, final Object c_separator2, final Object c_tree) {
    this(null, c_name, c_separator1, c_stmt, c_separator2, c_tree);
  }
  /**
   * Stores the five children without forcing or checking them. Type checks happen only later, in
   * getType or in Prodleton.reify.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0(final NOriginInfo origin, final Object c_name, final Object c_separator1, final Object c_stmt, final Object c_separator2, final Object c_tree) {
    super();
    this.name = c_name;
    this.separator1 = c_separator1;
    this.stmt = c_stmt;
    this.separator2 = c_separator2;
    this.tree = c_tree;
  }
  public final TQname_colon_t getChild_name() {
    // Because the cast follows demand, a child of the wrong class surfaces here as a
    // ClassCastException. Writing the result back means later calls pass the forced value to
    // demand instead of the original one.
    final TQname_colon_t result = (TQname_colon_t)common.Util.demand(name);
    name = result;
    return result;
  }
  public final TSeparate_t getChild__G_3() {
    final TSeparate_t result = (TSeparate_t)common.Util.demand(separator1);
    separator1 = result;
    return result;
  }
  public final NMetaterm_c getChild_stmt() {
    final NMetaterm_c result = (NMetaterm_c)common.Util.demand(stmt);
    stmt = result;
    return result;
  }
  public final TSeparate_t getChild__G_1() {
    final TSeparate_t result = (TSeparate_t)common.Util.demand(separator2);
    separator2 = result;
    return result;
  }
  public final TId_t getChild_tree() {
    final TId_t result = (TId_t)common.Util.demand(tree);
    tree = result;
    return result;
  }
  @Override
  public final Object getChild(final int index) {
    // Forces and casts through the typed getters, while getChildLazy returns the fields as they
    // stand. An index outside 0 to 4 gives null in both methods rather than an exception.
    switch (index) {
    case 0:
      return getChild_name();
    case 1:
      return getChild__G_3();
    case 2:
      return getChild_stmt();
    case 3:
      return getChild__G_1();
    case 4:
      return getChild_tree();
    default:
      return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return name;
    case 1:
      return separator1;
    case 2:
      return stmt;
    case 3:
      return separator2;
    case 4:
      return tree;
    default:
      return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 5;
  }
  @Override
  public common.Lazy getSynthesized(final int index) {
    // Looks the index up in the shared static table. An unset slot gives null, and an index past
    // the table's length throws ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0 erroneously claimed to forward");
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
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0.occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0";
  }
  @Override
  public final common.TypeRep getType() {
    // Checks the children in order 0 to 4. Each one is forced through its getter and its runtime
    // type is unified with the declared one. The first mismatch, or any SilverException raised
    // while forcing, is wrapped in a TraceException naming that child, and the later children are
    // not examined.
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"), common.Reflection.getType(getChild_name()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (final common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'name' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0'", e);
    }
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Separate_t"), common.Reflection.getType(getChild__G_3()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (final common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0'", e);
    }
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), common.Reflection.getType(getChild_stmt()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (final common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'stmt' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0'", e);
    }
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Separate_t"), common.Reflection.getType(getChild__G_1()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (final common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0'", e);
    }
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), common.Reflection.getType(getChild_tree()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (final common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'tree' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0'", e);
    }
    // Reached only when all five checks pass. The result type is fixed, since the rule has no type
    // variables.
    return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtensibleTheorems_c");
  }
  /**
   * Runtime descriptor shared by all instances. It rebuilds this node from an AST, builds it
   * directly from a child array, and reports the rule's shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0> {
    public Prodleton() {
    }
    @Override
    public final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This length check runs only when the JVM has assertions enabled. Otherwise a mismatch
      // falls through to the name comparison below.
      assert annotationNames.length == annotationASTs.length;
      {
        final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtensibleTheorems_c");
        // Runs before any child is touched, so asking for a different result type fails fast,
        // without reifying the five child ASTs.
        if (!common.TypeRep.unify(resultType, givenType)) {
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0 AST.");
        }
      }
      // The count must be exactly five. For example, four child ASTs are rejected here rather than
      // failing later on a missing index.
      if (childASTs.length != 5) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0 expected 5 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {  };
      // The expected list is empty, so any annotation name makes Arrays.equals return false. For
      // example, a single name given produces the error naming it against "no".
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_name = null;
      // Each child is reified against its declared type in rule order. A failure is rethrown as a
      // ChildReifyTraceException carrying the child name, the total of 5 and its index; for
      // example, a bad stmt AST reports index 2.
      try {
        c_name = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0", "name", 5, 0, e);
      }
      Object c_separator1 = null;
      try {
        c_separator1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Separate_t"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0", "_G_3", 5, 1, e);
      }
      Object c_stmt = null;
      try {
        c_stmt = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0", "stmt", 5, 2, e);
      }
      Object c_separator2 = null;
      try {
        c_separator2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Separate_t"), childASTs[3]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0", "_G_1", 5, 3, e);
      }
      Object c_tree = null;
      try {
        c_tree = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), childASTs[4]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0", "tree", 5, 4, e);
      }
      // The reified values go through the four-argument-less public constructor, so the node gets
      // a null origin, as it does in constructDirect and Factory.invoke.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0(c_name, c_separator1, c_stmt, c_separator2, c_tree);
    }
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads children 0 to 4 with a running counter in the rule's order. annos is never read, and
      // a children array shorter than five throws ArrayIndexOutOfBoundsException.
      int _count = 0;
      final Object _child_name = children[_count];
      _count += 1;
      final Object _child_separator1 = children[_count];
      _count += 1;
      final Object _child_stmt = children[_count];
      _count += 1;
      final Object _child_separator2 = children[_count];
      _count += 1;
      final Object _child_tree = children[_count];
      _count += 1;
      _count = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0(_child_name, _child_separator1, _child_stmt, _child_separator2, _child_tree);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0";
    }
    @Override
    public final common.RTTIManager.Nonterminalton<NExtensibleTheorems_c> getNonterminalton() {
      return NExtensibleTheorems_c.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // The two '&' literals in this signature sit in the positions of the Separate_t children,
      // _G_3 and _G_1.
      return " => top::ExtensibleTheorems_c ::= name::Qname_colon_t '&' stmt::Metaterm_c '&' tree::Id_t ";
    }
    @Override
    public int getChildCount() {
      return 5;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    @Override
    public String[] getOccursInh() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0.occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0.childTypes;
    }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0.childInheritedAttributes;
    }
  }
  @Override
  public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0> getProdleton() {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0.prodleton;
  }
  /**
   * Single descriptor returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0> prodleton = new Prodleton();
  /**
   * Builds nodes straight from a child array, with no count or type checks. The origin context and
   * annotations passed to invoke are ignored.
   */
  public static final class Factory extends common.NodeFactory<NExtensibleTheorems_c> {
    public Factory() {
    }
    @Override
    public final NExtensibleTheorems_c invoke(final common.OriginContext _origin, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0(children[0], children[1], children[2], children[3], children[4]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried type: a five-argument function type is applied one layer at a time to
      // Qname_colon_t, Separate_t, Metaterm_c, Separate_t and Id_t, and finally to the result
      // ExtensibleTheorems_c. That gives six AppTypeRep layers around the FunctionTypeRep.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[0]), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Separate_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Separate_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtensibleTheorems_c"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_118_0";
    }
  }
  /**
   * Shared factory instance. Its invoke expects at least five children in rule order.
   */
  public static final common.NodeFactory<NExtensibleTheorems_c> factory = new Factory();
  /**
   * Writes the one synthesized slot this rule defines, keyed by the ast index for
   * ExtensibleTheorems_c. Calling it again replaces that slot with an equivalent Lazy.
   */
  static void initProductionAttributeDefinitions() {
    // ast is a one-element list holding (name, (stmt.ast, tree))
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExtensibleTheorems_c] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The list head is a Thunk, so the pair and its token reads are built only when the head
        // is demanded. Passing ConsCell.nil as the tail makes the list exactly one element long,
        // and the new origin context records the undecorated node.
        return Pcons.invoke(new OriginContext(context.undecorate(), null), new common.Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The name child is read as is, not decorated, and only its lexeme is kept. The second
            // half of the pair is a further Thunk, so nothing from stmt or tree is touched until
            // it is demanded.
            return new Ppair(((TQname_colon_t)context.childAsIs(i_name)).lexeme, new common.Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // stmt contributes a lazy lookup of its own ast on the decorated child, so
                // building this pair does not evaluate stmt.ast. tree contributes just its lexeme;
                // for example, with tree lexeme T, the inner pair is (stmt.ast, T).
                return new Ppair(context.childDecoratedSynthesizedLazy(i_stmt, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c), ((TId_t)context.childAsIs(i_tree)).lexeme);
              }
            }));
          }
        }), ConsCell.nil);
      }
    };
  }
}
