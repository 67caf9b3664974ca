/*
 * Defines the runtime production node for a quote expression of type Expr with four children: a
 * keyword token, an opening curly token, an AGDcl tree and a closing curly token. Its only
 * attribute equation, set up in initProductionAttributeDefinitions, gives the unparse text. All
 * other attributes come through the forward, which reflects the decorated AGDcl child into an AST
 * value and passes that to Ptranslate. Children are held lazily and are forced by the typed
 * getters. The Prodleton rebuilds the node from reflected ASTs after checking the result type, the
 * child count and the annotation names, and the Factory builds it from a plain child array.
 */
package silver.compiler.extension.silverconstruction;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.metatranslation.Ptranslate;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstitute;
import silver.reflect.util.Preflect;

public final class PquoteAGDcl extends NExpr {

  /**
   * These indices give each child's slot, in the order of the constructor arguments, childNames
   * and childTypes; every switch below dispatches on them.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_ast = 2;
  public static final int i__G_0 = 3;

  public static final String[] childNames = {
    "_G_3",
    "_G_2",
    "ast",
    "_G_0", 
  };

  /**
   * Only the ast child has a type name here; the three token children are null.
   */
  public static final String[] childTypes = {
    null,
    null,
    "silver:compiler:definition:core:AGDcl",
    null, 
  };

  /**
   * Every local-attribute table below is sized by this count, so each index into them must stay
   * below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_quoteAGDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * There is one row per child, but only row i_ast is allocated in the static block, so
   * getChildInheritedAttributes returns null for the token children.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Every child gets -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {
    -1,
    -1,
    -1,
    -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // only the ast child is decorable and receives inherited attributes
    childInheritedAttributes[i_ast] = new Lazy[NAGDcl.num_inh_attrs];
  }

  /**
   * Each field holds either an unforced lazy value or the forced value that a getter has stored
   * back.
   */
  private Object child_silverKeyword;
  private Object child_openCurly;
  private Object child_ast;
  private Object child_closeCurly;

  /**
   * This is the constructor the others chain to; it stores the children as given and does not
   * force them.
   */
  @SuppressWarnings("unchecked")
  public PquoteAGDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_silverKeyword, final Object c_openCurly, final Object c_ast, final Object c_closeCurly) {
    super(origin, isUniqueInvocation);
    child_silverKeyword = c_silverKeyword;
    child_openCurly = c_openCurly;
    child_ast = c_ast;
    child_closeCurly = c_closeCurly;
  }

  /**
   * The shorter constructors default a missing origin to null and a missing uniqueness flag to
   * false.
   */
  public PquoteAGDcl(final NOriginInfo origin, final Object c_silverKeyword, final Object c_openCurly, final Object c_ast, final Object c_closeCurly) {
    this(origin, false, c_silverKeyword, c_openCurly, c_ast, c_closeCurly);
  }
  public PquoteAGDcl(final boolean isUniqueInvocation, final Object c_silverKeyword, final Object c_openCurly, final Object c_ast, final Object c_closeCurly) {
    this(null, isUniqueInvocation, c_silverKeyword, c_openCurly, c_ast, c_closeCurly);
  }
  public PquoteAGDcl(final Object c_silverKeyword, final Object c_openCurly, final Object c_ast, final Object c_closeCurly) {
    this(null, c_silverKeyword, c_openCurly, c_ast, c_closeCurly);
  }

  /**
   * Demands the child and saves the result back.
   */
  public final TSilverAGDcl_t getChild__G_3() {
    // The cast throws ClassCastException if the forced value is not this token type.
    TSilverAGDcl_t result = (TSilverAGDcl_t) Util.demand(child_silverKeyword);
    // Because the forced value is stored back, later calls to getChildLazy, duplicate and
    // updateAnnos see it instead of the original lazy wrapper.
    child_silverKeyword = result;
    return result;
  }

  /**
   * Demands the child and saves the result back.
   */
  public final TLCurly_t getChild__G_2() {
    TLCurly_t result = (TLCurly_t) Util.demand(child_openCurly);
    child_openCurly = result;
    return result;
  }

  /**
   * Demands the child and saves the result back.
   */
  public final NAGDcl getChild_ast() {
    NAGDcl result = (NAGDcl) Util.demand(child_ast);
    child_ast = result;
    return result;
  }

  /**
   * Demands the child and saves the result back.
   */
  public final TRCurly_t getChild__G_0() {
    TRCurly_t result = (TRCurly_t) Util.demand(child_closeCurly);
    child_closeCurly = result;
    return result;
  }

  @Override
  public final PquoteAGDcl updateAnnos(final Object[] newAnnoValues) {
    assert !this.isUnique;
    // A null array means the annotations are unchanged, so the same instance is returned.
    if (newAnnoValues == null) return this;

    assert newAnnoValues.length == 0;
    // The production has no annotations, so the copy only repeats the origin and children; it goes
    // through the constructor that sets the uniqueness flag to false.
    return new PquoteAGDcl(this.origin, this.child_silverKeyword, this.child_openCurly, this.child_ast, this.child_closeCurly);
  }

  @Override
  public String getNameOfChild(final int childIndex) {
    // Any index outside 0 to 3 gives null.
    switch(childIndex) {
    case i__G_3:
      return "_G_3";
    case i__G_2:
      return "_G_2";
    case i_ast:
      return "ast";
    case i__G_0:
      return "_G_0";
    default:
      return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int childIndex) {
    // Only the ast child is decorable, which matches the single row allocated in the static block.
    switch(childIndex) {
    case i__G_3:
      return false;
    case i__G_2:
      return false;
    case i_ast:
      return true;
    case i__G_0:
      return false;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int childIndex) {
    switch(childIndex) {
    case i__G_3:
      return getChild__G_3();
    case i__G_2:
      return getChild__G_2();
    case i_ast:
      return getChild_ast();
    case i__G_0:
      return getChild__G_0();
    default:
      return null;
    }
  }

  /**
   * @return the lazy child with index childIndex.
   */
  @Override
  public Object getChildLazy(final int childIndex) {
    switch(childIndex) {
    case i__G_3:
      return child_silverKeyword;
    case i__G_2:
      return child_openCurly;
    case i_ast:
      return child_ast;
    case i__G_0:
      return child_closeCurly;
    default:
      return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int childIndex) {
    // The switch has no cases, so every index yields null.
    switch (childIndex) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public Lazy getSynthesized(final int attrIndex) {
    // This reads the shared static table filled by initProductionAttributeDefinitions; an index
    // with no equation there returns null.
    return synthesizedAttributes[attrIndex];
  }

  public Lazy[] getLocalInheritedAttributes(final int attrIndex) {
    return localInheritedAttributes[attrIndex];
  }

  public Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  @Override
  public Node evalUndecorate(DecoratedNode context) {
    // Only child 2 (ast) is decorable, so only it is replaced by the context's undecorated lazy
    // value; the token children are reused unchanged.
    return new PquoteAGDcl(this.origin, this.child_silverKeyword, this.child_openCurly, context.childUndecoratedLazy(2), this.child_closeCurly);
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  public Node evalForward(final DecoratedNode context) {
    // The argument is wrapped in a Thunk so that reflection runs only if Ptranslate demands it;
    // the translated node is then duplicated for forwarding, with this node and the
    // "Syntax.sv:15:14" label.
    return (Node)(Ptranslate.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The decorated ast child is turned back into an undecorated tree, and Preflect turns
          // that tree into an AST value.
          return Preflect.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null)));
        }
      }))).duplicateForForwarding(context.getNode(), "Syntax.sv:15:14");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int attrIndex) {
    return localIsForward[attrIndex];
  }

  public boolean isLocalDecorable(final int attrIndex) {
    return localDecorable[attrIndex];
  }

  public Lazy getLocal(final int attrIndex) {
    return localAttributes[attrIndex];
  }

  public Lazy getLocalDecSite(final int attrIndex) {
    return localDecSites[attrIndex];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:silverconstruction:quoteAGDcl";
  }

  @Override
  public NExpr duplicate(Node redex, ConsCell altRedexNotes)
  {
    Object newOrigin;
    if (redex != null) {
      // With a redex, the new origin records both this node and the redex; without one, it records
      // only this node, with the same notes and the SET_AT_NEW_OIT type.
      newOrigin = new PoriginAndRedexOriginInfo(this, redex, altRedexNotes, true, altRedexNotes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      newOrigin = new PoriginOriginInfo(this, true, altRedexNotes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The ast child is forced and deep-duplicated with a null redex, while the token children are
    // shared as they are.
    return new PquoteAGDcl(((NOriginInfo)newOrigin), this.isUnique, this.child_silverKeyword, this.child_openCurly, ((NAGDcl)getChild_ast()).duplicate(null, altRedexNotes), this.child_closeCurly);
  }

  @Override
  public NExpr updateOriginInfo(NOriginInfo newOrigin)
  {
    // The uniqueness flag is kept and no child is forced.
    return new PquoteAGDcl(newOrigin, this.isUnique, this.child_silverKeyword, this.child_openCurly, this.child_ast, this.child_closeCurly);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  static void initProductionAttributeDefinitions() {
    // This is the unparse equation for Expr, keyed by the index that the core Init class assigns
    // to it.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx; 
        // The String semigroup's append joins the fixed prefix "Silver_AGDcl " with a lazily
        // computed tail.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
          new StringCatter("Silver_AGDcl "),
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The tail calls Psubstitute with "\n", " " and the literal text "{${ast.unparse}}",
              // which is a plain string here, not an interpolation.
              return Psubstitute.invoke(new OriginContext(context.getNode(), null), new StringCatter("\n"), new StringCatter(" "), new StringCatter("{${ast.unparse}}"));
          }
        })}, null);
      }
      
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), Integer.valueOf(14), Integer.valueOf(2), Integer.valueOf(14), Integer.valueOf(77), Integer.valueOf(391), Integer.valueOf(466)); }
      
    };
  }

  // Singleton Prodleton

  /**
   * @see RTTIManager.Prodleton
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PquoteAGDcl>
  {
    /**
     * Before building anything, this rejects an AST whose type, child count or annotations do not
     * fit this production, so a mismatch fails here with a SilverError.
     */
    public PquoteAGDcl reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs)
    {
      final int childCount = 4;
      assert(annotationNames.length == annotationASTs.length);

      {
        TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
        // resultType must unify with Expr; for example, a request for a String result throws an
        // error naming both types.
        if (!TypeRep.unify(resultType, givenType))
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:quoteAGDcl AST.");
      }

      // For example, three child ASTs produce "expected 4 child(ren), but got 3.".
      if (childASTs.length != childCount)
        throw new SilverError("Production silver:compiler:extension:silverconstruction:quoteAGDcl expected " + childCount + " child(ren), but got " + childASTs.length + ".");

      {
        // The expected list is empty, so any annotation name at all fails the comparison.
        String[] expectedAnnotationNames = {  };
        if (!Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new SilverError("Production silver:compiler:extension:silverconstruction:quoteAGDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      final Object c_silverKeyword, c_openCurly, c_ast, c_closeCurly;

      try {
        // Each child is reified against its expected type in slot order; a failure is rethrown
        // with the production name, the child name, the child count and the slot index, so the
        // trace shows which child failed.
        c_silverKeyword = Reflection.reify(rules, (new BaseTypeRep("silver:compiler:extension:silverconstruction:SilverAGDcl_t")), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteAGDcl", "_G_3", childCount, 0, e);
      }
      try {
        c_openCurly = Reflection.reify(rules, (new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteAGDcl", "_G_2", childCount, 1, e);
      }
      try {
        c_ast = Reflection.reify(rules, (new BaseTypeRep("silver:compiler:definition:core:AGDcl")), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteAGDcl", "ast", childCount, 2, e);
      }
      try {
        c_closeCurly = Reflection.reify(rules, (new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteAGDcl", "_G_0", childCount, 3, e);
      }

      // The origin points at the source AST and carries the rules, marked as set from reification.
      return new PquoteAGDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_silverKeyword, c_openCurly, c_ast, c_closeCurly);
    }

    public PquoteAGDcl constructDirect(final Object[] c, final Object[] a)
    {
      // The children are read from c in slots 0 to 3; an array shorter than four entries throws
      // ArrayIndexOutOfBoundsException.
      int childIndex = 0;
      final Object c_silverKeyword = c[childIndex];
      childIndex++;
      final Object c_openCurly = c[childIndex];
      childIndex++;
      final Object c_ast = c[childIndex];
      childIndex++;
      final Object c_closeCurly = c[childIndex];
      childIndex++;
      childIndex = 0;
      return new PquoteAGDcl(c_silverKeyword, c_openCurly, c_ast, c_closeCurly);
    }

    public String getName()
    {
      return "silver:compiler:extension:silverconstruction:quoteAGDcl";
    }

    public RTTIManager.Nonterminalton<NExpr> getNonterminalton()
    {
      return NExpr.nonterminalton;
    }

    public String getTypeUnparse()
    {
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:silverconstruction:SilverAGDcl_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:AGDcl silver:compiler:definition:core:RCurly_t)";
    }

    public int getChildCount()
    {
      return 4;
    }

    public int getAnnoCount()
    {
      return 0;
    }

    public String[] getOccursInh()
    {
      return occurs_inh;
    }

    public String[] getChildNames()
    {
      return childNames;
    }

    public String[] getChildTypes()
    {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes()
    {
      // This returns the shared static table itself, so any change to it affects every node of
      // this production.
      return PquoteAGDcl.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PquoteAGDcl> getProdleton()
  {
    return prodleton;
  }
  /**
   * One Prodleton instance is shared by all nodes of this production.
   */
  public final static RTTIManager.Prodleton<PquoteAGDcl> prodleton = new Prodleton();

  // Factory

  /**
   * @see NodeFactory
   */
  public final static class Factory extends NodeFactory<NExpr>
  {
    public final NExpr invoke(OriginContext originCtx, Object[] children, Object[] annotations)
    {
      // The origin comes from the calling context, the node is never unique, and children 0 to 3
      // are taken in slot order without being forced.
      return new PquoteAGDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }

    public final AppTypeRep getType()
    {
      // The type is built curried: a four-argument function type with no named parameters is
      // applied in turn to the keyword, LCurly, AGDcl and RCurly types, then to the Expr result,
      // giving five nested AppTypeRep layers.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(
        4,
        new String[] {  }), new BaseTypeRep("silver:compiler:extension:silverconstruction:SilverAGDcl_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    public final String toString()
    {
      return "silver:compiler:extension:silverconstruction:quoteAGDcl";
    }
  }

  /**
   * One Factory instance is shared by all callers.
   */
  public final static NodeFactory<NExpr> factory = new Factory();
}
