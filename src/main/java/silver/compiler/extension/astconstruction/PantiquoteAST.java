/*
 * Represents the antiquote node that may appear inside an AST { } construction, with a single
 * child e of type Expr. The child is kept unevaluated until getChild_e forces it and caches the
 * value. Both synthesized attributes, translation and patternTranslation, produce an error
 * expression or error pattern saying ${} should only occur inside an AST expression. The forward
 * is likewise built from core error. All attribute tables are static and shared by every instance,
 * and initProductionAttributeDefinitions fills them once. Factory and Prodleton build instances
 * from runtime calls, reflection reification or direct construction.
 */
package silver.compiler.extension.astconstruction;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PerrorExpr;
import silver.compiler.extension.patternmatching.PerrorPattern;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.Perr;

public final class PantiquoteAST extends NAST {
  /**
   * Index of e in every per-child table and switch below.
   */
  public final static int i_e = 0;

  public final static String[] childNames = {"e"};

  public final static String[] childTypes = {"silver:compiler:definition:core:Expr"};

  /**
   * Read from Init when the class loads, so every local table below has this length, currently 0.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_astconstruction_antiquoteAST;

  public final static String[] occurs_local = new String[num_local_attrs];
	
  public final static Lazy[] synthesizedAttributes = new Lazy[NAST.num_syn_attrs];
  public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
  public final static boolean[] localDecorable = new boolean[num_local_attrs];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final static Lazy[] forwardInheritedAttributes = new Lazy[NAST.num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // The row for e has one slot for each inherited attribute of Expr.
    childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
  }

  // Context Type Vars
  public final static int[] childInhContextTypeVars = {-1};

  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either a thunk or the evaluated Expr; getChild_e swaps in the value once it is forced.
   */
  private Object child_e;

  /**
   * The other constructors chain here, supplying a null origin and false uniqueness when those are
   * omitted.
   */
  public PantiquoteAST(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
    super(origin, isUniqueInvocation);

    this.child_e = c_e;
  }

  public PantiquoteAST(final NOriginInfo origin, final Object c_e) {
    this(origin, false, c_e);
  }

  public PantiquoteAST(final boolean isUniqueInvocation, final Object c_e) {
    this(null, isUniqueInvocation, c_e);
  }

  public PantiquoteAST(final Object c_e) {
    this(null, c_e);
  }

  public final NExpr getChild_e() {
    // Writing the demanded value back means later calls skip evaluation and the cast.
    final NExpr result = (NExpr) Util.demand(child_e);
    child_e = result;
    return result;
  }

  /**
   * The production has no annotations, so null returns this node and any array passed must be
   * empty. The copy keeps the origin and the still-lazy child, but it is not marked unique.
   */
  @Override public final PantiquoteAST updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) return this;
    assert annos.length == 0;
    return new PantiquoteAST(origin, child_e);
  }

  @Override public String getNameOfChild(final int index) {
    switch(index) {
    case i_e:
      return "e";
    default:
      return null;
    }
  }

  /**
   * Only e can be decorated; any other index reports false.
   */
  @Override public boolean isChildDecorable(final int index) {
    switch(index) {
    case i_e:
      return true;
    default:
      return false;
    }
  }

  @Override public Object getChild(final int index) {
    switch(index) {
    case i_e:
      return getChild_e();
    default:
      return null;
    }
  }

  /**
   * Returns the stored value without forcing it, unlike getChild.
   */
  @Override public Object getChildLazy(final int index) {
    switch(index) {
    case i_e:
      return child_e;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site, so every index gives null.
   */
  @Override public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }

  @Override public final int getNumberOfChildren() {
    return 1;
  }

  @Override public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
 
  /**
   * Rebuilds the node from the context's undecorated child 0 (e) and keeps this node's origin.
   */
  @Override public Node evalUndecorate(final DecoratedNode context) {
    return new PantiquoteAST(origin, context.childUndecoratedLazy(0));
  }
 
  @Override public boolean hasForward(){
	return true;
  }
 
  /**
   * Builds the forward by calling core error with a fixed message, then duplicates it so the
   * result is tagged with this node as its forwarding source and labeled with a Syntax.sv
   * location.
   */
  @Override public Node evalForward(final DecoratedNode context) {
    
    return (Node)((NAST) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("forward shouldn't be needed here")))).duplicateForForwarding(context.getNode(), "Syntax.sv:64:14");
  }
  
  @Override public Lazy[] getForwardInheritedAttributes(){
    return forwardInheritedAttributes;
  }
  
  @Override public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  
  @Override public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override public String getName() {
    return "silver:compiler:extension:astconstruction:antiquoteAST";
  }

  /**
   * The new origin records this node, and also the redex and notes when a redex is given. The
   * child is forced and duplicated deeply with no redex, so the copy shares no subtree with the
   * original.
   */
  @Override public NAST duplicate(final Node redex, final ConsCell notes) { 
      final Object o;
      if (redex != null) 
         o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
      else
         o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
      return new PantiquoteAST((NOriginInfo)o, isUnique, this.getChild_e().duplicate(null, notes));
  }

  /**
   * Only the origin changes; the child is passed through unforced.
   */
  @Override public NAST updateOriginInfo(final NOriginInfo oi) { 
      return new PantiquoteAST(oi, isUnique, child_e);
  }

  @Override public final TypeRep getType() {
    return new BaseTypeRep("silver:core:AST");
  }

  static void initProductionAttributeDefinitions(){
    // Define synthesized attributes
    synthesizedAttributes[silver.compiler.metatranslation.Init.silver_compiler_metatranslation_translation__ON__silver_core_AST] = new Lazy() { 
		@Override public final Object eval(final DecoratedNode context) {
	
      final OriginContext originCtx = context.originCtx;
      // Translation yields an errorExpr holding one err message placed at the inherited
      // givenLocation. A translator is expected to handle ${} inside AST { }, so reaching this
      // equation means the antiquote appeared somewhere else.
      return new PerrorExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_givenLocation__ON__silver_core_AST), new StringCatter("${} should only occur inside AST { } expression")), ConsCell.nil));
			}
		
		
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/astconstruction/Syntax.sv"), Integer.valueOf(60), Integer.valueOf(2), Integer.valueOf(61), Integer.valueOf(91), Integer.valueOf(1507), Integer.valueOf(1616));
		}
	};
    synthesizedAttributes[silver.compiler.metatranslation.Init.silver_compiler_metatranslation_patternTranslation__ON__silver_core_AST] = new Lazy() { 
		@Override public final Object eval(final DecoratedNode context) {
	
      final OriginContext originCtx = context.originCtx;
      // Mirrors translation for pattern position, wrapping the same message in an errorPattern.
      return new PerrorPattern(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_givenLocation__ON__silver_core_AST), new StringCatter("${} should only occur inside AST { } expression")), ConsCell.nil));
			}
		
		
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/astconstruction/Syntax.sv"), Integer.valueOf(62), Integer.valueOf(2), Integer.valueOf(63), Integer.valueOf(94), Integer.valueOf(1619), Integer.valueOf(1738));
		}
	};
  }

  public static final class Factory extends NodeFactory<NAST> {
    public Factory() { super(); }

    /**
     * Takes children[0] as e, ignores annotations, and derives the origin from the caller's
     * context.
     */
    @Override public final NAST invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PantiquoteAST(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    @Override public final AppTypeRep getType() {
      // Encodes the function type Expr -> AST, with one parameter and no named ones.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:core:AST"));
    }

    @Override public final String toString() {
      return PantiquoteAST.prodleton.getName();
    }
  }

  public static final RTTIManager.Prodleton<PantiquoteAST> prodleton = new Prodleton();

  public static final NodeFactory<NAST> factory = new Factory();

  public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteAST> {
    public Prodleton() {}

    /**
     * Checks, in order, that the requested type unifies with AST, that exactly one child AST is
     * present, and that there are no annotations. For example, two childASTs fail with the message
     * "expected 1 child(ren), but got 2." The child is then reified as an Expr. A failure there is
     * rethrown naming this production, child e, and child count 1 at index 0.
     */
    @Override public PantiquoteAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:core:AST");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:astconstruction:antiquoteAST AST.");
      }
      if(childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:extension:astconstruction:antiquoteAST expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:astconstruction:antiquoteAST expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_e = null;
      try {
        c_e = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:astconstruction:antiquoteAST", "e", 1, 0, e);
      }

      // The origin records the source AST and the rules, and is marked as coming from reification.
      return new PantiquoteAST(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e);
    }

    /**
     * Builds from children[0] alone, ignores annos, and attaches no origin.
     */
    @Override public PantiquoteAST constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;

      final Object c_e = children[counter];
      counter++;
      counter = 0;

      return new PantiquoteAST(c_e);
    }

    @Override public String getName() {
      return "silver:compiler:extension:astconstruction:antiquoteAST";
    }

    @Override public RTTIManager.Nonterminalton<NAST> getNonterminalton() {
      return NAST.nonterminalton;
    }

    @Override public String getTypeUnparse() {
      return "(silver:core:AST ::= silver:compiler:definition:core:Expr)";
    }

    @Override public int getChildCount() {
      return 1;
    }

    @Override public int getAnnoCount() {
      return 0;
    }

    /**
     * occurs_inh is the NAST list of inherited attributes.
     */
    @Override public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override public String[] getChildNames() {
      return childNames;
    }

    @Override public String[] getChildTypes() {
      return childTypes;
    }

    @Override public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    }

    /**
     * Returns the single shared prodleton that Init registers with RTTIManager.
     */
    @Override public RTTIManager.Prodleton<PantiquoteAST> getProdleton()
    {
        return prodleton;
    }
}
