/*
 * Represents a `do { ... }` expression node with four children: a keyword, a left curly, a body
 * and a right curly. Each child is held as a possibly unevaluated value, and its getter forces it
 * on first use. Static tables hold this production's attribute equations: unparse wraps the body's
 * unparse in "do {" and "}", and the body inherits the node's own frame. Every other attribute
 * comes through forwarding to the expression that the body's transform attribute yields. The
 * nested Prodleton rebuilds a node from an AST, and the Factory builds one from a children array.
 */
package silver.compiler.extension.do_notation;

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
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * An Expr production with no annotations, in which only the body child is decorated.
 */
public final class Pdo_c extends NExpr  {
  //Child indices
public static final int i__G_3 = 0;
/**
 * Child indices follow the same order as the getChild, getChildLazy and getNameOfChild switches,
 * so the three must change together.
 */
public static final int i__G_2 = 1;
public static final int i_body = 2;
public static final int i__G_0 = 3;

public static final String[] childNames = {"_G_3", "_G_2", "body", "_G_0"};
/**
 * Only the body has a nonterminal type name here, and the entries for the three terminal children
 * stay null.
 */
public static final String[] childTypes = {null,null,"silver:compiler:extension:do_notation:DoBody",null};
/**
 * Every per-local array below is sized by this count, so they all stay the same length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_do_c;
public static final String occurs_local[] = new String [num_local_attrs];
public static final Lazy[] synthesizedAttributes;
public static final Lazy[][] childInheritedAttributes;
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes;
public static final Lazy[] localDecSites;
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes;
public static final boolean[] localIsForward;
/**
 * A value of -1 for every child records that no child's inherited context is tied to a type
 * variable.
 */
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};//one entry per child, to tell us what the number of the context variable type variable is that corresponds to the child's inh attr context
public static final int[] localInhContextTypeVars = new int[num_local_attrs];//ditto for locals

static {
  synthesizedAttributes = new Lazy[num_syn_attrs];
  // Only the body, at index 2, gets an inherited-attribute slot array, so
  // getChildInheritedAttributes returns null for indices 0, 1 and 3.
  childInheritedAttributes = new Lazy[4][];
  childInheritedAttributes[2] = new Lazy[silver.compiler.extension.do_notation.NDoBody.num_inh_attrs];
  localAttributes = new Lazy[num_local_attrs];
  localDecSites = new Lazy[num_local_attrs];
  // Sized to the Expr inherited-attribute count, but no entry is filled in here, so each slot
  // stays null.
  forwardInheritedAttributes = new Lazy[num_inh_attrs];
  localIsForward = new boolean[num_local_attrs];
}

/**
 * Each child field holds either a finished value or an unevaluated one, and its getter replaces it
 * with the forced result.
 */
private Object doKwd;
private Object lCurly;
private Object child_body;
private Object rCurly;

/**
 * Stores the children as given, without forcing or checking them, and leaves the origin and
 * uniqueness handling to the NExpr superclass.
 */
public Pdo_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object doKwd, final Object lCurly, final Object body, final Object rCurly) {
  super(origin, isUniqueInvocation);
  this.doKwd = doKwd;
  this.lCurly = lCurly;
  this.child_body = body;
  this.rCurly = rCurly;
}
/**
 * The shorter constructors default isUniqueInvocation to false and the origin to null.
 */
public Pdo_c(final NOriginInfo origin, final Object doKwd, final Object lCurly, final Object body, final Object rCurly) {
  this(origin, false, doKwd, lCurly, body, rCurly);
}
public Pdo_c(final boolean isUniqueInvocation, final Object doKwd, final Object lCurly, final Object body, final Object rCurly) {
  this(null, isUniqueInvocation, doKwd, lCurly, body, rCurly);
}
public Pdo_c(final Object doKwd, final Object lCurly, final Object body, final Object rCurly) {
  this(null, doKwd, lCurly, body, rCurly);
}

@SuppressWarnings("unchecked")
public final TDo_kwd getChild__G_3() {
  // Forcing and then writing the result back means later calls skip evaluation and return the same
  // object.
  final TDo_kwd result = (TDo_kwd) Util.demand(this.doKwd);
  this.doKwd = result;
  return result;
}

@SuppressWarnings("unchecked")
public final TLCurly_t getChild__G_2() {
  final TLCurly_t result = (TLCurly_t) Util.demand(this.lCurly);
  this.lCurly = result;
  return result;
}

@SuppressWarnings("unchecked")
public final NDoBody getChild_body() {
  final NDoBody result = (NDoBody) Util.demand(this.child_body);
  this.child_body = result;
  return result;
}

@SuppressWarnings("unchecked")
public final TRCurly_t getChild__G_0() {
  final TRCurly_t result = (TRCurly_t) Util.demand(this.rCurly);
  this.rCurly = result;
  return result;
}

@Override
public final Pdo_c updateAnnos(final Object[] annos) {
  // Must not be called on a node built as unique; a null array returns this same node.
  assert(!isUnique);
  if (annos == null) {
    return this;
  } else {
    assert(annos.length == 0);
    // An empty annotation array yields a copy with the same child fields, built through the
    // constructor that sets isUniqueInvocation to false.
    return new Pdo_c(this.origin, this.doKwd, this.lCurly, this.child_body, this.rCurly);
  }
}

@Override
public String getNameOfChild(final int i) {
  switch (i) {
    case 0: return "_G_3";
    case 1: return "_G_2";
    case 2: return "body";
    case 3: return "_G_0";
    default: return null;
  }
}
@Override
public boolean isChildDecorable(final int i) {
  switch (i) {
    case 0: return false;
    case 1: return false;
    case 2: return true;
    case 3: return false;
    default: return false;
  }
}
@Override
public Object getChild(final int i) {
  switch (i) {
    case 0: return this.getChild__G_3();
    case 1: return this.getChild__G_2();
    case 2: return this.getChild_body();
    case 3: return this.getChild__G_0();
    default: return null;
  }
}
/**
 * Returns the stored field without forcing it, so a caller may receive an unevaluated value.
 */
@Override
public Object getChildLazy(final int i) {
  switch (i) {
    case 0: return this.doKwd;
    case 1: return this.lCurly;
    case 2: return this.child_body;
    case 3: return this.rCurly;
    default: return null;
  }
}
/**
 * No child has a decoration site, so every index returns null.
 */
@Override
public Lazy getChildDecSite(final int i) {
  switch (i) {
    default: return null;
  }
}
@Override
public final int getNumberOfChildren() {
  return 4;
}

@Override
public Lazy getSynthesized(final int i) {
  // A slot with no equation set in initProductionAttributeDefinitions is null.
  return Pdo_c.synthesizedAttributes[i];
}

@Override
public Lazy[] getLocalInheritedAttributes(final int prodNum) {
  return Pdo_c.localInheritedAttributes[prodNum];
}

@Override
public Lazy[] getChildInheritedAttributes(final int childNum) {
  return Pdo_c.childInheritedAttributes[childNum];
}

/**
 * Fills the equation tables; until this runs, the unparse slot and the body's frame slot are null.
 */
static void initProductionAttributeDefinitions() {
  // Concatenates "do {", the body's unparse and "}" with no spacing: a body unparse of "x <- e;"
  // gives "do {x <- e;}".
  Pdo_c.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      //do {
      return new common.StringCatter(new common.StringCatter("do {"), new common.StringCatter(((common.StringCatter)context.childDecorated(2).synthesized(silver.compiler.extension.do_notation.Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody)), new common.StringCatter("}")));
    }
    // Reports where this equation is written in the grammar source, for use in error messages.
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(6), Integer.valueOf(2), Integer.valueOf(6), Integer.valueOf(40), Integer.valueOf(117), Integer.valueOf(155));
    }
  };
  // The body receives the frame unchanged from this node's own inherited frame.
  Pdo_c.childInheritedAttributes[2][silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      //context.frame
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(7), Integer.valueOf(2), Integer.valueOf(7), Integer.valueOf(18), Integer.valueOf(158), Integer.valueOf(174));
    }
  };
}

@Override
public Node evalUndecorate(final DecoratedNode context) {
  // Keeps the three terminals as stored, but takes the body from the decorated node in its
  // undecorated lazy form.
  return new Pdo_c(this.origin, this.doKwd, this.lCurly, context.childUndecoratedLazy(2), this.rCurly);
}

@Override
public boolean hasForward() {
  // Always true, so attributes without an equation here are answered by the forward built in
  // evalForward.
  return true;
}

@Override
public Node evalForward(final DecoratedNode context) {
  // Decorates the body, takes its transform Expr, copies it under an origin context for this node,
  // and then marks the copy as a forward of this node with the tag "Syntax.sv:9:14".
  return ((NExpr)new OriginContext(context.getNode(), null).attrAccessCopy(((NExpr)context.childDecorated(2).synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody)))).duplicateForForwarding(context.getNode(), "Syntax.sv:9:14");
}

public Lazy[] getForwardInheritedAttributes() {
  return Pdo_c.forwardInheritedAttributes;
}

@Override
public boolean getLocalIsForward(final int i) {
  return Pdo_c.localIsForward[i];
}

@Override
public boolean isLocalDecorable(final int i) {
  return Pdo_c.localDecorable[i];
}

/**
 * Indexes the local tables directly, so an index outside num_local_attrs throws.
 */
public Lazy getLocal(final int i) {
  return Pdo_c.localAttributes[i];
}

@Override
public Lazy getLocalDecSite(final int i) {
  return Pdo_c.localDecSites[i];
}

public final int getNumberOfLocalAttrs() {
  return Pdo_c.num_local_attrs;
}

public final String getNameOfLocalAttr(final int i) {
  return Pdo_c.occurs_local[i];
}

@Override
public String getName() {
  return "silver:compiler:extension:do_notation:do_c";
}

/**
 * Builds origin info naming this node as the origin, and adds the redex only when one is given.
 */
@Override
public NExpr duplicate(final Node redex, final ConsCell redexOncogenics) {
  final NOriginInfo oi;
  if (redex != null) {
    oi = new PoriginAndRedexOriginInfo(
        this,
        redex,
        redexOncogenics,
        true,
        redexOncogenics,
        OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(
        this,
        true,
        redexOncogenics,
        OriginsUtil.SET_AT_NEW_OIT);
  }
  // The body is duplicated with a null redex, while the three terminals are shared as stored.
  return new Pdo_c(
      oi,
      this.isUnique,
      this.doKwd,
      this.lCurly,
      this.getChild_body().duplicate(null, redexOncogenics),//pass through
      this.rCurly);
}
@Override
public NExpr updateOriginInfo(final NOriginInfo newOriginInfo) {
  // A shallow copy in which only the origin changes: the child fields, including unforced ones,
  // are passed on as they are.
  return new Pdo_c(
      newOriginInfo,
      this.isUnique,
      this.doKwd,
      this.lCurly,
      this.child_body,
      this.rCurly);
}

@Override
public final TypeRep getType() {
  // Always Expr, whatever the children are.
  return new BaseTypeRep("silver:compiler:definition:core:Expr");
}

@Override
public RTTIManager.Prodleton<Pdo_c> getProdleton() {
  return Pdo_c.prodleton;
}

/**
 * Rebuilds a do_c node from an AST by checking the expected type, the child count and the
 * annotations, then reifying each child in order.
 */
public static final class Prodleton extends RTTIManager.Prodleton<Pdo_c> {
  @Override
  public Pdo_c reify(final NAST origAST, final ConsCell rules,
      final TypeRep resultType, final NAST[] childASTs,
      final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    {//considering the result type
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Fails when the requested result type cannot unify with Expr.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() +
          ", but found " + givenType.toString() +
          " production silver:compiler:extension:do_notation:do_c AST.");
      }
    }
    //verifying the number of parameter AST's we're forwarding to the respective children
    if (childASTs.length != 4) {
      // Exactly four child ASTs are required, in the order do-keyword, left curly, body, right
      // curly.
      throw new SilverError("Production silver:compiler:extension:do_notation:do_c expected 4 child(ren), but got " + childASTs.length + ".");
    }
        //verifying that we know about every annotation AST we check
    final String annoNames[] = {};
    // The expected list is empty, so any annotation name at all makes the check fail.
    if (!Arrays.equals(annotationNames, annoNames)) {
      throw new SilverError("Production silver:compiler:extension:do_notation:do_c expected " + Util.namesToString(annoNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object doKwd = null;
    Object lCurly = null;
    Object body = null;
    Object rCurly = null;
    try {//forwarding the AST for the doKwd(silver:compiler:extension:do_notation:Do_kwd) to new Silver terms
      // Each child is reified in turn, and the first failure is wrapped with that child's name,
      // the total of 4 and its index, so later children are not attempted.
      doKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:Do_kwd"), childASTs[0]);
    } catch (final SilverException s0) {
      throw new ChildReifyTraceException("silver:compiler:extension:do_notation:do_c", "_G_3", 4, 0, s0);
    }
    try {//forwarding the AST for the lCurly(silver:compiler:definition:core:LCurly_t) to new Silver terms
      lCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
    } catch (final SilverException s1) {
      throw new ChildReifyTraceException("silver:compiler:extension:do_notation:do_c", "_G_2", 4, 1, s1);
    }
    try {//forwarding the AST for the body(silver:compiler:extension:do_notation:DoBody) to new Silver terms
      body = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"), childASTs[2]);
    } catch (final SilverException s2) {
      throw new ChildReifyTraceException("silver:compiler:extension:do_notation:do_c", "body", 4, 2, s2);
    }
    try {//forwarding the AST for the rCurly(silver:compiler:definition:core:RCurly_t) to new Silver terms
      rCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
    } catch (final SilverException s3) {
      throw new ChildReifyTraceException("silver:compiler:extension:do_notation:do_c", "_G_0", 4, 3, s3);
    }
    // The origin records the source AST and the rules, and marks the node as set from reification.
    return new Pdo_c(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
      doKwd, lCurly, body, rCurly);
  }
  @Override
  public Pdo_c constructDirect(final Object[] initChildren, final Object[] initAnnos) {
    // Reads the first four entries in order and ignores initAnnos; a shorter array throws, and
    // extra entries are ignored.
    int counter = 0;
    final Object doKwd = initChildren[counter++];
    final Object lCurly = initChildren[counter++];
    final Object body = initChildren[counter++];
    final Object rCurly = initChildren[counter++];
    counter = 0;
    return new Pdo_c(doKwd, lCurly, body, rCurly);
  }
  @Override
  public String getName() { return "silver:compiler:extension:do_notation:do_c"; }
  @Override
  public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
  @Override
  public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:do_notation:Do_kwd silver:compiler:definition:core:LCurly_t silver:compiler:extension:do_notation:DoBody silver:compiler:definition:core:RCurly_t)"; }
  @Override
  public int getChildCount() {
    return 4;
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
  public String[] getChildNames() {
    return childNames;
  }
  @Override
  public String[] getChildTypes() {
    return childTypes;
  }
  @Override
  public Lazy[][] getChildInheritedAttributes() {
    return Pdo_c.childInheritedAttributes;
  }
}

/**
 * A shared runtime type descriptor returned by getProdleton.
 */
public static final RTTIManager.Prodleton<Pdo_c> prodleton = new Prodleton();

/**
 * A shared constructor that builds nodes from an array of children.
 */
public static final NodeFactory<NExpr> factory = new Factory();

public static final class Factory extends NodeFactory<NExpr> {
  @Override
  public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] anno) {
    // Takes its origin from the supplied context, marks the node as not unique and ignores anno.
    return new Pdo_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
  }
  /**
   * Applies a four-argument function type to Do_kwd, LCurly_t, DoBody and RCurly_t in turn, and
   * the last application gives the Expr result.
   */
  @Override
  public final AppTypeRep getType() {
        //silver:compiler:definition:core:Expr ::= silver:compiler:extension:do_notation:Do_kwd silver:compiler:definition:core:LCurly_t silver:compiler:extension:do_notation:DoBody silver:compiler:definition:core:RCurly_t
    return new AppTypeRep(
               new AppTypeRep(
                 new AppTypeRep(
                   new AppTypeRep(
                     new AppTypeRep(
                       new FunctionTypeRep(4, new String [0]),
                     new BaseTypeRep("silver:compiler:extension:do_notation:Do_kwd")),
                   new BaseTypeRep("silver:compiler:definition:core:LCurly_t")),
                 new BaseTypeRep("silver:compiler:extension:do_notation:DoBody")),
               new BaseTypeRep("silver:compiler:definition:core:RCurly_t")),
             new BaseTypeRep("silver:compiler:definition:core:Expr"));
  }

  /**
   * Prints the production's full name, the same string returned by getName.
   */
  @Override
  public final String toString() {
    return "silver:compiler:extension:do_notation:do_c";
  }
}
}
