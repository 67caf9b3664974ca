/*
 * Represents a non-empty list of terminal modifiers as a cons node: a head SyntaxTerminalModifier
 * (child h) and a tail SyntaxTerminalModifiers (child t). Each child is stored unevaluated. It is
 * forced and cached the first time its typed getter runs. The attribute tables are static and
 * shared by every instance. initProductionAttributeDefinitions fills them with one contribution to
 * the cstErrors collection. That contribution reports a terminal that has more than one prefix
 * separator. The nested Prodleton supports reflective reification and direct construction, and
 * Factory builds nodes through the generic function-call interface.
 */
package silver.compiler.definition.concrete_syntax.ast;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PconsTerminalMod extends NSyntaxTerminalModifiers {
    /**
     * Child indices used by every index-based switch below and as row keys of
     * childInheritedAttributes, so h must stay 0 and t must stay 1.
     */
    public static final int i_h = 0;
    public static final int i_t = 1;
    public static final String [] childNames = new String [] {"h","t"};
    public static final String [] childTypes = new String [] {"silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier","silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers"};
    /**
     * Size of every per-local table below, taken from the Init count for this production.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_consTerminalMod;
    public static final String [] occurs_local = new String [num_local_attrs];
    /**
     * Indexed by the synthesized-attribute ids from Init and shared by all instances; a slot stays
     * null unless initProductionAttributeDefinitions fills it.
     */
    public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
    /**
     * One row per child; the static block sizes each row for that child's own nonterminal.
     */
    public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
    public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each row is sized by its child's inherited-attribute count, so that nonterminal's
    // inherited-attribute ids can index the row directly.
    childInheritedAttributes[i_h] = new common.Lazy[NSyntaxTerminalModifier.num_inh_attrs];
    childInheritedAttributes[i_t] = new common.Lazy[NSyntaxTerminalModifiers.num_inh_attrs];
  }
  public static final common.RTTIManager.Prodleton<PconsTerminalMod> prodleton = new Prodleton();
  public static final common.NodeFactory<NSyntaxTerminalModifiers> factory = new Factory();
  
  // Constructors
  public PconsTerminalMod(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super(isUniqueInvocation);
        this.child_h = c_h;
        this.child_t = c_t;
  }
  
  /**
   * Convenience overloads default isUniqueInvocation to false and origin to null before reaching
   * the four-argument constructor.
   */
  public PconsTerminalMod(final NOriginInfo origin, final Object c_h, final Object c_t) {
    this(origin, false, c_h, c_t);
  }
  
  public PconsTerminalMod(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c_t);
  }
  
  public PconsTerminalMod(final Object c_h, final Object c_t) {
    this(null, c_h, c_t);
  }
  
  private Object child_h;
  /**
   * common.Util.demand forces the stored value, which may still be a thunk, and the result
   * replaces the field so later calls skip evaluation. The cast fails if the forced value is not a
   * SyntaxTerminalModifier.
   */
  public final NSyntaxTerminalModifier getChild_h() {
    final NSyntaxTerminalModifier result = (NSyntaxTerminalModifier) common.Util.demand(child_h);
    child_h = result;
    return result;
  }
  
  private Object child_t;
  /**
   * Same force-and-cache pattern as getChild_h, for the tail list.
   */
  public final NSyntaxTerminalModifiers getChild_t() {
    final NSyntaxTerminalModifiers result = (NSyntaxTerminalModifiers) common.Util.demand(child_t);
    child_t = result;
    return result;
  }
  
  /**
   * A null array returns this node unchanged. Otherwise the array must be empty, since the
   * production has no annotations, and a fresh non-unique copy with the same children is returned.
   */
  public final PconsTerminalMod updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PconsTerminalMod(child_h, child_t);
  }
  
  public String getNameOfChild(final int index) {
        switch (index) {
        case i_h:
          return "h";
        case i_t:
          return "t";
        default:
          return null;
        }
  }
  
  /**
   * Both children can be decorated; any other index gives false rather than an exception.
   */
  public boolean isChildDecorable(final int index) {
        switch (index) {
        case i_h:
          return true;
        case i_t:
          return true;
        default:
          return false;
        }
  }
  
  public Object getChild(final int index) {
        switch (index) {
        case i_h:
          return getChild_h();
        case i_t:
          return getChild_t();
        default:
          return null;
        }
  }
  
  /**
   * Returns the raw field without forcing it. The result is the original thunk until the matching
   * typed getter has run, and the cached value afterwards.
   */
  public Object getChildLazy(final int index) {
        switch (index) {
        case i_h:
          return child_h;
        case i_t:
          return child_t;
        default:
          return null;
        }
  }
  
  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
        switch (index) {
        default:
          return null;
        }
  }
  
  public final int getNumberOfChildren() {
        return 2;
  }
  
  /**
   * Reads the shared table, so a null result means no equation exists here. An index outside
   * num_syn_attrs throws ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds an undecorated node from the context's undecorated children, passed lazily so neither
   * child is evaluated here.
   */
  public common.Node evalUndecorate(final common.DecoratedNode __context) {
    return new PconsTerminalMod(__context.childUndecoratedLazy(i_h), __context.childUndecoratedLazy(i_t));
  }
  
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Reached only if a caller ignores hasForward returning false, so it throws instead of producing
   * a node.
   */
  public common.Node evalForward(final common.DecoratedNode __context) {
        throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:consTerminalMod erroneously claimed to forward");
  }
  
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
        return occurs_local[index];
  }
  
  public String getName() {
        return "silver:compiler:definition:concrete_syntax:ast:consTerminalMod";
  }
  
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers");
  }
  
  /**
   * The null check creates the CAcstErrors collection only when the slot is empty. This lets
   * pieces added for the same attribute accumulate instead of replacing one another.
   */
  static void initProductionAttributeDefinitions() {
      {
    // rep: silver:compiler:definition:concrete_syntax:ast:consTerminalMod
    if(((common.Lazy)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifiers]) == null){
      synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifiers] = new CAcstErrors(Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifiers);
    }
    ((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifiers]).addPiece(
        new common.Lazy() {
        // The piece yields a one-element list only when both the head's and the tail's
        // prefixSeperator are Just, and nil otherwise. For example, a head with a separator and a
        // tail already holding one produces one error. Because && short-circuits, the tail's
        // attribute is never demanded when the head's is Nothing.
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
         return ((Boolean)
((silver.core.NMaybe)context.childDecorated(i_h).synthesized(Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() &&
((Boolean)
((silver.core.NMaybe)context.childDecorated(i_t).synthesized(Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifiers)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()?
new common.ConsCell(
(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
// The message is wrapped in a thunk, so it is built only if the list element is demanded. It joins
// the fixed prefix with the inherited terminalName through the String Semigroup append.
public final Object eval() {
 return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
(new common.StringCatter("Multiple prefix separators for terminal ")),
context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_terminalName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifiers)}, null);
}
})),common.ConsCell.nil):
common.ConsCell.nil;
        }
        // Reports where this contribution is defined, as a file path with the numeric position
        // values it carries.
        public final silver.core.NLocation getSourceLocation() {
          return (new silver.core.Ploc((new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv")),java.lang.Integer.valueOf(38),java.lang.Integer.valueOf(2),java.lang.Integer.valueOf(41),java.lang.Integer.valueOf(12),java.lang.Integer.valueOf(1673),java.lang.Integer.valueOf(1836)));
        }
});
  }
  
  }
  
  /**
   * Runtime type information for this production, used for reflection, reification and untyped
   * construction.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PconsTerminalMod> {
      @Override
    public final String getName() {
        return "silver:compiler:definition:concrete_syntax:ast:consTerminalMod";
    }
  
    @Override
    public final common.RTTIManager.Nonterminalton<NSyntaxTerminalModifiers> getNonterminalton() {
        return NSyntaxTerminalModifiers.nonterminalton;
    }
  
    @Override
    public final String getTypeUnparse() {
        return "(silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers ::= silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers)";
    }
  
    @Override
    public final int getChildCount() {
        return 2;
    }
  
    @Override
    public final int getAnnoCount() {
        return 0;
    }
  
    @Override
    public final String[] getOccursInh() {
        return PconsTerminalMod.occurs_inh;
    }
  
    @Override
    public final String[] getChildNames() {
        return PconsTerminalMod.childNames;
    }
  
    @Override
    public final String[] getChildTypes() {
        return PconsTerminalMod.childTypes;
    }
  
    @Override
    public final common.Lazy[][] getChildInheritedAttributes() {
        return PconsTerminalMod.childInheritedAttributes;
    }
  
    @Override
    public PconsTerminalMod reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:consTerminalMod AST.");
      }
  
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:consTerminalMod expected 2 child(ren), but got " + childASTs.length + ".");
      }
  
      final String[] expectedAnnotationNames = new String[] {};
      if (!(java.util.Arrays.equals(annotationNames, expectedAnnotationNames))) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:consTerminalMod expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
        Object c_h = null;
        Object c_t = null;
      try {
        c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier"), childASTs[0]);
          c_t = null;
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:consTerminalMod", "h", 2, 0, e);
      }
      try {
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:consTerminalMod", "t", 2, 1, e);
      }
  
      return new PconsTerminalMod(c_h, c_t);
    }
  
      @Override
    public PconsTerminalMod constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_h = children[counter++];
      final Object c_t = children[counter++];
      counter = 0;
      return new PconsTerminalMod(c_h, c_t);
    }
  
  }
  
  public common.RTTIManager.Prodleton<PconsTerminalMod> getProdleton() {
    return prodleton;
  }
  
  /**
   * Lets this production be applied like a two-argument function returning
   * SyntaxTerminalModifiers.
   */
  public static final class Factory extends common.NodeFactory<NSyntaxTerminalModifiers> {
      @Override
    public final NSyntaxTerminalModifiers invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
        return new PconsTerminalMod(false, children[0], children[1]);
    }
  
    @Override
    public final common.AppTypeRep getType() {
        // Builds the type by applying a two-parameter function type to SyntaxTerminalModifier,
        // then to SyntaxTerminalModifiers for the second parameter, then to
        // SyntaxTerminalModifiers for the result.
        return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep((new common.FunctionTypeRep(2, new String[] {})), (new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier"))), (new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers"))), (new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers")));
    }
  
    public final String toString() {
        return "silver:compiler:definition:concrete_syntax:ast:consTerminalMod";
    }
  }
}
