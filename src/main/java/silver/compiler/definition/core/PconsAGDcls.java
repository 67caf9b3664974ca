/*
 * Models one cons cell of a list of AGDcl declarations, with a head child of type AGDcl and a tail
 * child of type AGDcls. Children are held as plain Objects and forced only when a typed getter
 * asks for them, which then stores the forced value back in the field. Static tables, indexed by
 * attribute numbers from Init, hold the equations shared by every instance;
 * initProductionAttributeDefinitions fills the unparse equation and adds a piece to the errors
 * collection, so it has to run before those attributes are demanded. Prodleton rebuilds a node
 * from an AST after checking its type, child count and annotations, while Factory builds one
 * straight from a children array.
 */
package silver.compiler.definition.core;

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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PconsAGDcls extends NAGDcls {
/**
 * Child indices; the switch methods, the childInheritedAttributes rows and the reify error reports
 * all use these two values.
 */
public static final int i_h = 0;
public static final int i_t = 1;
public static final String[] childNames = { "h", "t" };
public static final String[] childTypes = { "silver:compiler:definition:core:AGDcl", "silver:compiler:definition:core:AGDcls" };
/**
 * The local count comes from Init, and every per-local array below is sized to it, so a key passed
 * to getLocal and the related methods must be below this count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_consAGDcls;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child, each sized to the inherited-attribute count of that child's own nonterminal,
 * not of AGDcls.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
static { childInheritedAttributes[0] = new Lazy[NAGDcl.num_inh_attrs]; }
static { childInheritedAttributes[1] = new Lazy[NAGDcls.num_inh_attrs]; }
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = { -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either the value given at construction or, after getChild_h has run, the result of
 * Util.demand on it.
 */
private Object child_h;
private Object child_t;
public static final RTTIManager.Prodleton<PconsAGDcls> prodleton = new Prodleton();
public static final NodeFactory<NAGDcls> factory = new Factory();

/**
 * Main constructor; the three shorter ones delegate here, filling in a null origin and/or isUnique
 * set to false.
 */
public PconsAGDcls(final NOriginInfo origin, final boolean isUnique, final Object c_h, final Object c_t) {
  super(origin, isUnique);
  this.child_h = c_h;
  this.child_t = c_t;
}
public PconsAGDcls(final NOriginInfo origin, final Object c_h, final Object c_t) {
  this(origin, false, c_h, c_t);
}
public PconsAGDcls(final boolean isUnique, final Object c_h, final Object c_t) {
  this(null, isUnique, c_h, c_t);
}
public PconsAGDcls(final Object c_h, final Object c_t) {
  this(null, c_h, c_t);
}
public final NAGDcl getChild_h() {
  final NAGDcl result = (NAGDcl) Util.demand(this.child_h);
    // Writing the demanded value back means later calls, and getChildLazy, see that value instead
    // of demanding again.
    this.child_h = result;
  return result;
}
public final NAGDcls getChild_t() {
  final NAGDcls result = (NAGDcls) Util.demand(this.child_t);
    this.child_t = result;
  return result;
}
/**
 * A null annos returns this node unchanged; otherwise only an empty array is accepted (asserted)
 * and a copy is returned that shares the same unforced children.
 */
public final PconsAGDcls updateAnnos(final Object[] annos) {
  assert !isUnique;
  if (annos == null)
    return this;
  assert annos.length == 0;
  // The four-argument constructor is used here, so the copy always has isUnique set to false.
  return new PconsAGDcls(this.origin, this.child_h, this.child_t);
}
public String getNameOfChild(int index) {
  switch(index) {
  case i_h:
    return "h";
  case i_t:
    return "t";
  default:
    return null;
  }
}
/**
 * Both children can be decorated; any index other than 0 or 1 gives false.
 */
public boolean isChildDecorable(int index) {
  switch(index) {
  case i_h:
    return true;
  case i_t:
    return true;
  default:
    return false;
  }
}
public Object getChild(int index) {
  switch(index) {
  case i_h:
    return getChild_h();
  case i_t:
    return getChild_t();
  default:
    return null;
  }
}
/**
 * Returns the stored field without forcing it, unlike getChild, so the caller may get a value that
 * has not been demanded yet.
 */
public Object getChildLazy(int index) {
  switch(index) {
  case i_h:
    return this.child_h;
  case i_t:
    return this.child_t;
  default:
    return null;
  }
}
/**
 * Neither child has a decoration site, so this returns null for every index.
 */
public Lazy getChildDecSite(int index) {
  switch(index) {
  default:
    return null;
  }
}
public final int getNumberOfChildren() {
  return 2;
}
/**
 * The attribute tables are static, so every PconsAGDcls returns the same Lazy for a given index.
 */
public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}
/**
 * Keeps this node's origin but takes both children from the decorated context in their undecorated
 * form.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new PconsAGDcls(origin, context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t));
}
/**
 * Without a forward, evalForward is never expected to run, and it throws if it is called.
 */
public boolean hasForward() {
	return false;
}
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:consAGDcls erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
public boolean getLocalIsForward(int key) {
  return localIsForward[key];
}
public boolean isLocalDecorable(int key) {
  return localDecorable[key];
}
public Lazy getLocal(int key) {
  return localAttributes[key];
}
public Lazy getLocalDecSite(int key) {
  return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
  return PconsAGDcls.num_local_attrs;
}
public final String getNameOfLocalAttr(int index) {
  return occurs_local[index];
}

public String getName() {
  return "silver:compiler:definition:core:consAGDcls";
}
public NAGDcls duplicate(Node redex, ConsCell notes) {
  // With a redex, the new origin records both this node and the redex; with a null redex, it
  // records only this node.
  NOriginInfo oi = redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  // Both children are forced and then duplicated with a null redex, so only the top node gets
  // redex origin info.
  return new PconsAGDcls(oi, this.isUnique, getChild_h().duplicate(null, notes), getChild_t().duplicate(null, notes));
}
public NAGDcls updateOriginInfo(NOriginInfo oi) {
  // Children are passed through as stored, forced or not, and isUnique is kept as it was.
  return new PconsAGDcls(oi, this.isUnique, this.child_h, this.child_t);
}
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:AGDcls");
}
public static final class Prodleton extends RTTIManager.Prodleton<PconsAGDcls> {
  public PconsAGDcls reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcls");
    // The expected result type has to unify with AGDcls, or reification stops here before any
    // child is touched.
    if (!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:consAGDcls AST.");
    if (childASTs.length != 2)
      throw new SilverError("Production silver:compiler:definition:core:consAGDcls expected 2 child(ren), but got " + childASTs.length + ".");
    // The production takes no annotations, so any non-empty annotationNames array fails this
    // check.
    final String[] expectedAnnotationNames = new String[]{};
    if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:definition:core:consAGDcls expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    final Object c_h;
    {
      Object m_h = null;
      // A failure while reifying the head is wrapped together with the production name, the child
      // name, the child count of 2 and the index, so the trace shows which child broke.
      try {
        m_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AGDcl"), childASTs[i_h]);

      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:consAGDcls", "h", 2, i_h, e);
      }
      c_h = m_h;
    }
    final Object c_t;
    {
      Object m_t = null;
      // Same wrapping for the tail child, this time reported with index i_t.
      try {
        m_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AGDcls"), childASTs[i_t]);

      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:consAGDcls", "t", 2, i_t, e);
      }
      c_t = m_t;
    }
    // The origin is marked as coming from reification and points at the source AST and the rules.
    return new PconsAGDcls(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
    }
  public PconsAGDcls constructDirect(final Object[] children, final Object[] annotations) {
    // Reads children in order, h at 0 and then t at 1; the annotations array is never read, and
    // resetting counter to 0 has no further effect.
    int counter = 0;
    final Object c_h = children[counter];
    counter++;
    final Object c_t = children[counter];
    counter++;
    counter = 0;
    // Built without origin info and with isUnique set to false.
    return new PconsAGDcls(c_h, c_t);
    }
  public String getName() {
    return "silver:compiler:definition:core:consAGDcls";
  }
  public RTTIManager.Nonterminalton<NAGDcls> getNonterminalton() {
    return NAGDcls.nonterminalton;
  }
  public String getTypeUnparse() {
    return "(silver:compiler:definition:core:AGDcls ::= silver:compiler:definition:core:AGDcl silver:compiler:definition:core:AGDcls)";
  }
  public int getChildCount() { return 2; }
  public int getAnnoCount() { return 0; }
  public String[] getOccursInh() { return occurs_inh; }
  public String[] getChildNames() { return childNames; }
  public String[] getChildTypes() { return childTypes; }
  public Lazy[][] getChildInheritedAttributes() { return PconsAGDcls.childInheritedAttributes; }
}
public RTTIManager.Prodleton<PconsAGDcls> getProdleton() {
  return prodleton;
}
public static final class Factory extends NodeFactory<NAGDcls> {
  public final NAGDcls invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // The origin comes from the construction context; the node is never marked unique.
    return new PconsAGDcls(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
  }
  public final AppTypeRep getType() {
    // Curried type AGDcl -> AGDcls -> AGDcls, built by applying a two-argument function type first
    // to the head type, then to the tail type, then to the result type.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:AGDcl")), new BaseTypeRep("silver:compiler:definition:core:AGDcls")), new BaseTypeRep("silver:compiler:definition:core:AGDcls"));
  }
  public final String toString() {
  return "silver:compiler:definition:core:consAGDcls";
  }
}
static void initProductionAttributeDefinitions() {
  // unparse is the head's unparse followed by "\n" and then the tail's unparse; for example, a
  // head of "a" and a tail of "b" give "a\nb". The tail part is wrapped in a Thunk, so it is only
  // computed when the outer append demands it.
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcls] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(PconsAGDcls.i_h, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl), new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("\n"), context.childDecoratedSynthesizedLazy(PconsAGDcls.i_t, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcls) }, null);
        }
      }) }, null);
    }
    // Points at the source of the unparse equation in AGDcl.sv, used when reporting on this
    // equation.
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"), Integer.valueOf(30), Integer.valueOf(2), Integer.valueOf(30), Integer.valueOf(47), Integer.valueOf(1096), Integer.valueOf(1141));
    }
  };
  // errors is a collection attribute, so the CAerrors holder is created only when the slot is
  // still empty; this way pieces added elsewhere are kept and not replaced.
  if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcls] == null)
    synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcls] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcls);
  ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcls]).
  addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Passes the jarName of the head and of the tail, both still lazy, to PwarnIfMultJarName,
      // and its result becomes this production's contribution to errors.
      return silver.compiler.definition.core.PwarnIfMultJarName.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PconsAGDcls.i_h, Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(PconsAGDcls.i_t, Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcls));
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"), Integer.valueOf(32), Integer.valueOf(2), Integer.valueOf(32), Integer.valueOf(56), Integer.valueOf(1145), Integer.valueOf(1199));
    }
  });
}
}
