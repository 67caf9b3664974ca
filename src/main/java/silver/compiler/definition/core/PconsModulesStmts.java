/*
 * Represents one cons cell of a list of module statements: a head ModuleStmt child and a tail
 * ModuleStmts child. Each child is stored as a possibly unevaluated value, forced on first typed
 * access and then cached in its field. The static attribute tables are shared by every instance.
 * initProductionAttributeDefinitions fills the unparse slot, which otherwise stays null. Prodleton
 * rebuilds nodes from ASTs with type, arity and annotation checks, Factory builds them from a
 * child array, and the node never forwards.
 */
package silver.compiler.definition.core;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PconsModulesStmts extends NModuleStmts {
/**
 * Child positions used by every index switch below: 0 is the head h, 1 is the tail t.
 */
public static final int i_h = 0;
public static final int i_t = 1;
/**
 * Indexed in parallel with childNames by i_h and i_t, and handed out by the Prodleton.
 */
public static final String[] childTypes = {"silver:compiler:definition:core:ModuleStmt", "silver:compiler:definition:core:ModuleStmts", };
public static final String[] childNames = {"h", "t", };
/**
 * Sizes every per-local array below, so they all share the index range 0 to num_local_attrs minus
 * one.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_consModulesStmts;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One inherited-attribute array per child, each sized by that child's own nonterminal: ModuleStmt
 * for the head, ModuleStmts for the tail.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
static {childInheritedAttributes[0] = new Lazy[NModuleStmt.num_inh_attrs];
childInheritedAttributes[1] = new Lazy[NModuleStmts.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Neither child has an inherited-context type variable, marked by -1 at both positions.
 */
public static final int[] childInhContextTypeVars = {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds the raw constructor argument until getChild_h replaces it with the forced NModuleStmt.
 */
private Object child_h;
private Object child_t;
/**
 * Primary constructor; the other three delegate here, defaulting origin to null and uniqueness to
 * false.
 */
public PconsModulesStmts(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
super(origin, isUniqueInvocation);

child_h = c_h;
child_t = c_t;

}
public PconsModulesStmts(final NOriginInfo origin, final Object c_h, final Object c_t) {
this(origin, false, c_h, c_t);
}
public PconsModulesStmts(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
this(null, isUniqueInvocation, c_h, c_t);
}
public PconsModulesStmts(final Object c_h, final Object c_t) {
this(null, c_h, c_t);
}


public final NModuleStmt getChild_h() {
  // Util.demand forces the stored value, and writing the result back means later calls return it
  // without forcing again.
  final NModuleStmt result = (NModuleStmt) Util.demand(child_h);
  child_h = result;
  return result;
}

public final NModuleStmts getChild_t() {
  final NModuleStmts result = (NModuleStmts) Util.demand(child_t);
  child_t = result;
  return result;
}


@Override
public final PconsModulesStmts updateAnnos(final Object[] annos) {
  // The production declares no annotations, so a non-null array must be empty. The copy keeps the
  // origin and passes the children on unforced.
  assert(!isUnique);
  if(annos == null) return this;
  assert(annos.length == 0);

    return new PconsModulesStmts(origin, child_h, child_t);
}

@Override
public String getNameOfChild(final int index) {
  switch(index) {
  case i_h: return "h";
  case i_t: return "t";
  }
  // Indexes outside 0 and 1 give null rather than throwing.
  return null;
}


@Override
public boolean isChildDecorable(final int index) {
  switch(index) {
  case i_h: return true;
  case i_t: return true;
  }
  // Both children are nonterminals and can be decorated; any other index is not.
  return false;
}

@Override
public Object getChild(final int index) {
  switch(index) {
  case i_h: return this.getChild_h();
  case i_t: return this.getChild_t();
  }
  return null;
}

@Override
public Object getChildLazy(final int index) {
  switch(index) {
  // Returns the stored value as is, without forcing it, unlike getChild.
  case i_h: return this.child_h;
  case i_t: return this.child_t;
  }
  return null;
}

public Lazy getChildDecSite(final int index) {
  // No cases, so every index yields null: neither child has a decoration site.
  switch(index) {
  }
  return null;
}

@Override
public final int getNumberOfChildren() {
  return 2;
}


public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}
public Node evalUndecorate(DecoratedNode context) {
  // Rebuilds an undecorated copy from the context's undecorated children at positions 0 and 1,
  // keeping this node's origin.
  return new PconsModulesStmts(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}
  
@Override
public boolean hasForward() {
  return false;
}


public Node evalForward(final DecoratedNode context) {

// hasForward returns false, so reaching this means a caller ignored that answer.
throw new SilverInternalError("Production silver:compiler:definition:core:consModulesStmts erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
  return localIsForward[key];
}
public boolean isLocalDecorable(final int key) {
  return localDecorable[key];
}
public Lazy getLocal(final int key) {
  return localAttributes[key];
}
public Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

public String getName() {
  return "silver:compiler:definition:core:consModulesStmts";
}

@Override
public NModuleStmts duplicate(final Node redex, final ConsCell notes) {
  final Object o;
  if (redex != null) {
    o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  }
  return new PconsModulesStmts((NOriginInfo)o, this.isUnique,
    this.getChild_h().duplicate(null, notes),
    this.getChild_t().duplicate(null, notes));
}

@Override
public NModuleStmts updateOriginInfo(final NOriginInfo oi) {
  // Unlike duplicate, the children are passed along unforced and not copied.
  return new PconsModulesStmts(oi, this.isUnique, this.child_h, this.child_t);
}
  
@Override
public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ModuleStmts"); }


static void initProductionAttributeDefinitions() {
  // Unparse is the head's unparse, then a newline, then the tail's unparse. The inner Thunk delays
  // the tail's part until append needs it. For example, head "a" and tail "b" give "a\nb".
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleStmts] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleStmt), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(new StringCatter("\n")), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleStmts)}, null);}})}, null);
    }

    @Override
    public final NLocation getSourceLocation() {
      // Points at the grammar rule that defines this attribute, so evaluation errors can name it.
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(173), Integer.valueOf(2), Integer.valueOf(173), Integer.valueOf(47), Integer.valueOf(6829), Integer.valueOf(6874));
    }
  };
}
public static final class Prodleton extends RTTIManager.Prodleton<PconsModulesStmts> {
  public PconsModulesStmts reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);

    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ModuleStmts");
    // The requested type must unify with ModuleStmts; asking for ModuleStmt, for instance, fails
    // here before any child is touched.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " +
        resultType.toString() + ", but found " +
        givenType.toString() + " production silver:compiler:definition:core:consModulesStmts AST.");
    }
    // Any arity other than exactly two child ASTs is rejected with the count found.
    if (childASTs.length != 2) {
      throw new SilverError("Production silver:compiler:definition:core:consModulesStmts expected 2 child(ren), but got " + childASTs.length + ".");
    }
    // An empty expected list means any supplied annotation name triggers the error.
    final String[] expectedAnnotationNames = new String[0];
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:definition:core:consModulesStmts expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_h = null;
    Object c_t;
    // Each child is reified in its own try block, so a failure is rethrown naming the child and
    // its position: h at 0 or t at 1, of 2.
    try {
      c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ModuleStmt"), childASTs[0]);
      c_t = null;
    } catch(SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:core:consModulesStmts", "h", 2, 0, e);
    }
    try {
      c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ModuleStmts"), childASTs[1]);
    } catch(SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:core:consModulesStmts", "t", 2, 1, e);
    }
    // The origin marks the node as built from origAST by reification, carrying the rules along.
    return new PconsModulesStmts(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
  }

  public PconsModulesStmts constructDirect(final Object[] children, final Object[] annos) {
    // The counter steps through the children in order, h then t. annos is not read, and the node
    // gets a null origin and is not unique.
    int counter = 0;
    final Object c_h = children[counter];
    counter++;
    final Object c_t = children[counter];
    counter++;
    counter = 0;
    return new PconsModulesStmts(c_h, c_t);
  }

  public String getName() {
    return "silver:compiler:definition:core:consModulesStmts";
  }

  public RTTIManager.Nonterminalton<NModuleStmts> getNonterminalton() {
    return NModuleStmts.nonterminalton;
  }
  
  public String getTypeUnparse() {
    return "(silver:compiler:definition:core:ModuleStmts ::= silver:compiler:definition:core:ModuleStmt silver:compiler:definition:core:ModuleStmts)";
  }

  public int getChildCount() {
    return 2;
  }
  
  public int getAnnoCount() {
    return 0;
  }

  public String[] getOccursInh() {
    return PconsModulesStmts.occurs_inh;
  }
  public String[] getChildNames() {
    return childNames;
  }
  public String[] getChildTypes() {
    return childTypes;
  }
  public Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}
@Override
public RTTIManager.Prodleton<PconsModulesStmts> getProdleton() {
  return prodleton;
}
/**
 * The single Prodleton instance, returned by getProdleton for every node.
 */
public static final RTTIManager.Prodleton<PconsModulesStmts> prodleton = new Prodleton();

public static final NodeFactory<NModuleStmts> factory = new Factory();
public static final class Factory extends NodeFactory<NModuleStmts> {

  public final NModuleStmts invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // The origin comes from the caller's context. children[0] becomes the head and children[1] the
    // tail, both stored unforced and marked not unique.
    return new PconsModulesStmts(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
  }

  public final AppTypeRep getType() {
    // Builds the function type ModuleStmt, ModuleStmts to ModuleStmts by applying a two-argument
    // function type to each child type in turn, then to the result type.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:ModuleStmt")), new BaseTypeRep("silver:compiler:definition:core:ModuleStmts")), new BaseTypeRep("silver:compiler:definition:core:ModuleStmts"));
  }

  @Override
  public final String toString() {
    return "silver:compiler:definition:core:consModulesStmts";
  }
}
}
