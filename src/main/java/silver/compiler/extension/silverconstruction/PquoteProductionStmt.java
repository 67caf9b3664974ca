/*
 * Builds an Expr node for a quoted production statement. It holds four children: a keyword token,
 * an opening curly, a ProductionStmt and a closing curly. Children are kept as raw Objects that
 * may still be thunks, and each typed getter forces its child and caches the result. The node's
 * meaning comes from its forward: the decorated ast child is reflected into an AST value and then
 * translated into an expression. Attribute tables are static and shared by every instance, and the
 * unparse slot stays null until initProductionAttributeDefinitions runs. The nested Prodleton and
 * Factory rebuild the node from reified ASTs or plain child arrays.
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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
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

public final class PquoteProductionStmt extends NExpr {

  /**
   * These child indices set the order used by childNames, childTypes and every index switch below.
   * The ast child sits at index 2 and is the only decorable one.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_ast = 2;
  public static final int i__G_0 = 3;

  public static final String[] childNames = {"_G_3","_G_2","ast","_G_0"};
  /**
   * Only the ast slot names a nonterminal type; the three token children carry null here.
   */
  public static final String[] childTypes = {null,null,"silver:compiler:definition:core:ProductionStmt",null};
  /**
   * This count comes from the shared Init class and sizes all the per-local arrays that follow.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_quoteProductionStmt;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer array has one slot per child. Only slot 2 gets an inner array, in the static block
   * below, so the entries for the token children stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Slot 2 is sized by ProductionStmt's inherited-attribute count because the ast child is a
    // ProductionStmt.
    childInheritedAttributes[2] = new Lazy[NProductionStmt.num_inh_attrs]; 
  }
  public static final RTTIManager.Prodleton<PquoteProductionStmt> prodleton = new Prodleton();

  /**
   * Each child field may hold an unevaluated thunk until its getter demands it. The getter then
   * overwrites the field with the forced value, so later reads skip evaluation.
   */
  private Object child_keyword;
  private Object child_lcurly;
  private Object child_ast;
  private Object child_rcurly;

  /**
   * All other constructors delegate here, defaulting the origin to null and unique to false.
   */
  public PquoteProductionStmt(final NOriginInfo oi, final boolean unique, final Object c_keyword, final Object c_lcurly, final Object c_ast, final Object c_rcurly) {
    super(oi, unique);

    this.child_keyword = c_keyword;
    this.child_lcurly = c_lcurly;
    this.child_ast = c_ast;
    this.child_rcurly = c_rcurly;
  }

  public PquoteProductionStmt(final NOriginInfo oi, final Object c_keyword, final Object c_lcurly, final Object c_ast, final Object c_rcurly) {
    this(oi, false, c_keyword, c_lcurly, c_ast, c_rcurly);
  }

  public PquoteProductionStmt(final boolean unique, final Object c_keyword, final Object c_lcurly, final Object c_ast, final Object c_rcurly) {
    this(null, unique, c_keyword, c_lcurly, c_ast, c_rcurly);
  }

  public PquoteProductionStmt(final Object c_keyword, final Object c_lcurly, final Object c_ast, final Object c_rcurly) {
    this(null, c_keyword, c_lcurly, c_ast, c_rcurly);
  }

  public final TSilverProductionStmt_t getChild__G_3() {
    // Util.demand forces a thunk if there is one. Writing the result back memoizes it, so the
    // shown getters evaluate a child at most once.
    final TSilverProductionStmt_t result = (TSilverProductionStmt_t)Util.demand(child_keyword);
    child_keyword = result;
    return result;
  }

  public final TLCurly_t getChild__G_2() {
    final TLCurly_t result = (TLCurly_t)Util.demand(child_lcurly);
    child_lcurly = result;
    return result;
  }

  public final NProductionStmt getChild_ast() {
    final NProductionStmt result = (NProductionStmt)Util.demand(child_ast);
    child_ast = result;
    return result;
  }

  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t)Util.demand(child_rcurly);
    child_rcurly = result;
    return result;
  }

  /**
   * This production declares no annotations. A null array returns this node unchanged, and any
   * other array must be empty. The copy keeps the origin and the raw child values, but goes
   * through the non-unique constructor.
   */
  public final PquoteProductionStmt updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if(annos == null) {
      return this;
    } else {
    assert(annos.length==0);
      return new PquoteProductionStmt(origin, child_keyword, child_lcurly, child_ast, child_rcurly);
    }
  }

  public final String getNameOfChild(final int index) {
    switch(index) {
      case 0:
      return "_G_3";
      case 1:
      return "_G_2";
      case 2:
      return "ast";
      case 3:
      return "_G_0";
      default:
      return null;
    }
  }

  /**
   * Only index 2 is decorable, which matches the layout of childInheritedAttributes.
   */
  public final boolean isChildDecorable(final int index) {
    switch(index) {
      case 0:
      return false;
      case 1:
      return false;
      case 2:
      return true;
      case 3:
      return false;
      default:
      return false;
    }
  }

  public final Object getChild(final int index) {
    switch(index) {
      case 0:
      return getChild__G_3();
      case 1:
      return getChild__G_2();
      case 2:
      return getChild_ast();
      case 3:
      return getChild__G_0();
      default:
      return null;
    }
  }

  /**
   * Unlike getChild, this returns the stored value as is, without forcing a pending thunk.
   */
  public final Object getChildLazy(final int index) {
    switch(index) {
      case 0:
      return child_keyword;
      case 1:
      return child_lcurly;
      case 2:
      return child_ast;
      case 3:
      return child_rcurly;
      default:
      return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public final Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
      return null;
    }
  }

  public final int getNumberOfChildren() {
    return 4;
  }

  public final Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The tokens are reused as stored, and only the ast child is replaced by the context's
   * undecorated lazy for index 2.
   */
  public final Node evalUndecorate(final DecoratedNode context) {
    return new PquoteProductionStmt(origin, child_keyword, child_lcurly, context.childUndecoratedLazy(2), child_rcurly);
  }

  public final boolean hasForward() {
    return true;
  }

  /**
   * The forward is computed lazily. The ast child is taken decorated from the context and
   * undecorated, Preflect turns it into an AST value, and Ptranslate converts that into a node.
   * The result is then passed through duplicateForForwarding with this node and a source-position
   * label.
   */
  public final Node evalForward(final DecoratedNode context) {
    return ((Node)Ptranslate.invoke(new OriginContext(context.getNode(), null), new Thunk(
      new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // This thunk runs only when Ptranslate demands its argument, so reflection is deferred
          // until the forward is needed.
          return Preflect.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(
              context.childDecoratedLazy(2), new OriginContext(context.getNode(), null)));
        }
      }
    ))).duplicateForForwarding(context.getNode(), "Syntax.sv:22:14");
  }

  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public final String getName() {
    return "silver:compiler:extension:silverconstruction:quoteProductionStmt";
  }

  /**
   * The origin info always records this node. A redex is added when one is given, for example from
   * a rewrite, and otherwise only the plain origin is kept. The ast child is demanded and
   * deep-duplicated with the same notes, while the three token children are shared.
   */
  public final NExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo o;
    if(redex != null) {
      o = (new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT));
    } else {
      o = (new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT));
    }
    return new PquoteProductionStmt(o, isUnique, child_keyword, child_lcurly, (getChild_ast()).duplicate(null, notes), child_rcurly);
  }

  /**
   * This copies the node with a new origin, keeping uniqueness and the raw, possibly unforced
   * children.
   */
  public final NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PquoteProductionStmt(oi, isUnique, child_keyword, child_lcurly, child_ast, child_rcurly);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * This fills the unparse slot in the shared synthesized table. It must run before getSynthesized
   * is read at that index, or the result is null.
   */
  static final void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The output is the literal keyword text joined by the String semigroup's append with a
        // lazily computed second part. Psubstitute therefore runs only when append demands that
        // thunk.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
          new StringCatter("Silver_ProductionStmt"),
          new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return Psubstitute.invoke(new OriginContext(context.getNode(), null), new StringCatter("\n"), new StringCatter(" "), new StringCatter("{${ast.unparse}}"));
            }
            })
          }, null);
      }

      public final NLocation getSourceLocation() {
        // This reports the span in the grammar source where this unparse equation is defined.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 21, 2, 21, 85, 620, 703);
      }
    };
  }

  /**
   * This holds runtime type information for the production and rebuilds instances from reflected
   * ASTs.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PquoteProductionStmt> {

    /**
     * The checks run in order: the requested type must unify with Expr, there must be exactly 4
     * child ASTs, and there must be no annotation names. Each child is then reified against its
     * declared type. For example, a 3-child AST fails with "expected 4 child(ren), but got 3."
     */
    public final PquoteProductionStmt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final String myName = "silver:compiler:extension:silverconstruction:quoteProductionStmt";

      final TypeRep expectedType = new BaseTypeRep("silver:compiler:definition:core:Expr");

      if(!TypeRep.unify(resultType, expectedType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + expectedType.toString() + " production " + myName + " AST.");
      }
      
      // Check argument counts
      if(childASTs.length != 4) {
        throw new SilverError("Production " + myName + " expected 4 child(ren), but got " + childASTs.length + ".");
      }
      // Check annotation names
      final String[] expectedAnnotationNames = {};
      // Comparison is against an empty array, so any supplied annotation name makes reification
      // fail.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + myName + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_keyword = null;
      try {
        final NAST childAST =  childASTs[0];
        c_keyword = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:silverconstruction:SilverProductionStmt_t"), childAST);
      } catch (SilverException e) {
        // The trace records the production name, the child name, the child count and the failing
        // index, here 0, and wraps the underlying error.
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteProductionStmt", "_G_3", 4, 0, e);
      }

      Object c_lcurly = null;
      try {
        final NAST childAST =  childASTs[1];
        c_lcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childAST);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteProductionStmt", "_G_2", 4, 1, e);
      }

      Object c_ast = null;
      try {
        final NAST childAST =  childASTs[2];
        c_ast = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"), childAST);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteProductionStmt", "ast", 4, 2, e);
      }

      Object c_rcurly = null;
      try {
        final NAST childAST =  childASTs[3];
        c_rcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childAST);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteProductionStmt", "_G_0", 4, 3, e);
      }

      // The origin is the source AST, marked as set from reification, with the rules passed
      // through as notes.
      return new PquoteProductionStmt(
        new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_keyword, c_lcurly, c_ast, c_rcurly);
    }

    /**
     * Children are read positionally at indices 0 to 3, matching the index constants. Annotations
     * are ignored, and the node is built without origin info and as non-unique.
     */
    public final PquoteProductionStmt constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object c_keyword =  children[counter];
      counter++;
      final Object c_lcurly =  children[counter];
      counter++;
      final Object c_ast =  children[counter];
      counter++;
      final Object c_rcurly =  children[counter];
      counter++;
      counter = 0;
      return new PquoteProductionStmt(c_keyword, c_lcurly, c_ast, c_rcurly);
    }

    public final String getName() {
      return "silver:compiler:extension:silverconstruction:quoteProductionStmt";
    }

    public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    public final String getTypeUnparse() {
      // This is the production's signature in readable form: Expr built from the keyword, curly
      // and ProductionStmt types.
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:silverconstruction:SilverProductionStmt_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:ProductionStmt silver:compiler:definition:core:RCurly_t)";
    }

    public final int getChildCount() {
      return 4;
    }

    public final int getAnnoCount() {
      return 0;
    }

    public final String[] getOccursInh() {
      return occurs_inh;
    }

    public final String[] getChildNames() {
      return childNames;
    }

    public final String[] getChildTypes() {
      return childTypes;
    }

    public final Lazy[][] getChildInheritedAttributes() {
      return PquoteProductionStmt.childInheritedAttributes;
    }
  }

  public final RTTIManager.Prodleton<PquoteProductionStmt> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NExpr> factory = new Factory();

  /**
   * The factory builds non-unique nodes whose origin comes from the caller's OriginContext. It
   * reads exactly four children and ignores annotations.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    public Factory() { super(); }
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PquoteProductionStmt(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    public final AppTypeRep getType() {
      // This is the curried function type: a 4-argument function applied in turn to each child
      // type, ending in the Expr result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:silverconstruction:SilverProductionStmt_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() {
      return "silver:compiler:extension:silverconstruction:quoteProductionStmt";
    }
  }

}
