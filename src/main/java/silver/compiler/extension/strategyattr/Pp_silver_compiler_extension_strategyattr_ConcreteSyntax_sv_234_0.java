/*
 * A concrete-syntax node for a strategy expression written as an outermost token, a left paren, an
 * inner strategy expression and a right paren. The four children are stored unevaluated, and each
 * getter forces its child and caches the result back into the field. Only the inner expression
 * (index 2) is decorable and receives inherited attributes. Static tables indexed by attribute
 * number hold the attribute definitions that initProductionAttributeDefinitions installs: unparse
 * wraps the child's text, ast builds a Poutermost node, and the child gets a derived givenGenName.
 * Prodleton and Factory build instances from reflective ASTs or argument arrays.
 */
package silver.compiler.extension.strategyattr;

import common.BaseTypeRep;

import java.util.Arrays;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;

public final  class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0 extends NStrategyExpr_c {
/**
 * Child slot indexes: 0 is the outermost token, 1 the left paren, 2 the inner expression s and 3
 * the right paren. They match the order of childNames, of the constructor parameters p1..p4 and of
 * the switches below.
 */
public static final int i__G_3 = 0;
public static final int i__G_2 = 1;
public static final int i_s = 2;
public static final int i__G_0 = 3;
public static final String[] childNames = {
"_G_3", "_G_2", "s", "_G_0"};
/**
 * Only s has a nonterminal type name here; the three terminal slots are null.
 */
public static final String[] childTypes = {
null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null};
/**
 * Every per-local array below is sized by this count taken from Init, so the arrays all share one
 * index space.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Static, so all instances share one set of definitions, indexed by synthesized attribute number;
 * the slots stay null until initProductionAttributeDefinitions fills them.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr_c.num_syn_attrs];
/**
 * Only slot 2 is given an inner array, in the static block; the terminal slots stay null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// This array must exist before the givenGenName definition for child s is stored into it, or that
// store throws NullPointerException.
childInheritedAttributes[2] = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
}
/**
 * Each child field holds either an unevaluated value or, after its getter has run, the forced
 * value itself.
 */
private Object child_outermost;
private Object child_lparen;
private Object child_s;
private Object child_rparen;
/**
 * Primary constructor; the three shorter ones delegate here with a null origin and/or isUnique set
 * to false.
 */
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0(final silver.core.NOriginInfo origin, final boolean isUnique, final Object p1, final Object p2, final Object p3, final Object p4) {
super(origin, isUnique);
this.child_outermost = p1;
this.child_lparen = p2;
this.child_s = p3;
this.child_rparen = p4;
}
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0(final silver.core.NOriginInfo origin, final Object p1, final Object p2, final Object p3, final Object p4) {
this(origin, false, p1, p2, p3, p4);
}
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0(final boolean isUnique, final Object p1, final Object p2, final Object p3, final Object p4) {
this(null, isUnique, p1, p2, p3, p4);
}
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0(final Object p1, final Object p2, final Object p3, final Object p4) {
this(null, p1, p2, p3, p4);
}
/**
 * common.Util.demand forces the stored value and the result replaces the field, so later calls
 * skip re-evaluation; a value of another type fails the cast with ClassCastException.
 */
public final TOutermost_t getChild__G_3() {
TOutermost_t result = (TOutermost_t)common.Util.demand(child_outermost);
this.child_outermost = result;
return result;
}
public final TLParen_t getChild__G_2() {
TLParen_t result = (TLParen_t)common.Util.demand(child_lparen);
this.child_lparen = result;
return result;
}
public final NStrategyExpr_c getChild_s() {
NStrategyExpr_c result = (NStrategyExpr_c)common.Util.demand(child_s);
this.child_s = result;
return result;
}
public final TRParen_t getChild__G_0() {
TRParen_t result = (TRParen_t)common.Util.demand(child_rparen);
this.child_rparen = result;
return result;
}
/**
 * The production declares no annotations, so only null or an empty array is allowed. Null returns
 * this node unchanged; an empty array returns a copy with the same origin, built through the
 * constructor that sets isUnique to false. The first assert rejects unique nodes.
 */
public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0 updateAnnos(final Object[] newAnnoAccess) {
assert(!isUnique);
if (newAnnoAccess == null)
{
return this;
}
assert(newAnnoAccess.length == 0);
return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0(this.origin, this.child_outermost,
this.child_lparen,
this.child_s,
this.child_rparen);
}
public String getNameOfChild(final int i) {
String result;
switch(i) {
case 0: result = "_G_3"; break;
case 1: result = "_G_2"; break;
case 2: result = "s"; break;
case 3: result = "_G_0"; break;
default: result = null;
}
return result;
}
/**
 * Only the inner expression can be decorated; indexes outside 0..3 return false.
 */
public boolean isChildDecorable(final int i) {
boolean result = false;
switch(i) {
case 0: result = false; break;
case 1: result = false; break;
case 2: result = true; break;
case 3: result = false; break;
}
return result;
}
/**
 * Forces the child through its getter, so the field is cached as a side effect; an unknown index
 * gives null.
 */
public Object getChild(final int i) {
Object result = null;
switch(i) {
case 0: result = this.getChild__G_3(); break;
case 1: result = this.getChild__G_2(); break;
case 2: result = this.getChild_s(); break;
case 3: result = this.getChild__G_0(); break;
}
return result;
}
/**
 * Unlike getChild, returns the raw field without forcing, so the result may still be unevaluated.
 */
public Object getChildLazy(final int i) {
Object result = null;
switch(i) {
case 0: result = this.child_outermost; break;
case 1: result = this.child_lparen; break;
case 2: result = this.child_s; break;
case 3: result = this.child_rparen; break;
}
return result;
}
/**
 * The switch has no cases, so this returns null for every index.
 */
public common.Lazy getChildDecSite(final int i) {
common.Lazy result = null;
switch(i) {
}
return result;
}
public final int getNumberOfChildren() {
return 4;
}
public common.Lazy getSynthesized(final int attrOccurring) {
return this.synthesizedAttributes[attrOccurring];
}
public common.Lazy[] getLocalInheritedAttributes(final int index) {
return this.localInheritedAttributes[index];
}
public common.Lazy[] getChildInheritedAttributes(final int index) {
return this.childInheritedAttributes[index];
}
/**
 * Rebuilds the node with the same origin and terminals, but takes child s from the context's
 * undecorated form of that child instead of the stored field.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0(
this.origin,
child_outermost,
child_lparen,
context.childUndecoratedLazy(i_s),
child_rparen);
}
/**
 * This production never forwards, so evalForward below only throws and callers must check this
 * first.
 */
public boolean hasForward() {
return false;
}
public common.Node evalForward(final common.DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0 erroneously claimed to forward");
}
public common.Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int index) {
return this.localIsForward[index];
}
public boolean isLocalDecorable(final int i) {
return this.localDecorable[i];
}
public common.Lazy getLocal(final int i) {
return this.localAttributes[i];
}
public common.Lazy getLocalDecSite(final int i) {
return this.localDecSites[i];
}
public final int getNumberOfLocalAttrs() {
return this.num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
return this.occurs_local[i];
}
public String getName() {
return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0";
}
/**
 * The new origin info records this node as the origin and, when a redex is given, the redex as
 * well. Child s is duplicated recursively with no redex, while the three terminals are shared as
 * they are. Calling getChild_s here forces that child.
 */
public NStrategyExpr_c duplicate(final common.Node redex, final common.ConsCell notes) {
silver.core.NOriginInfo oi;
if (redex != null) {
oi = new silver.core.PoriginAndRedexOriginInfo(
this,
redex,
notes,
true,
notes,
common.OriginsUtil.SET_AT_NEW_OIT);
} else {
oi = new silver.core.PoriginOriginInfo(this, true, notes,
common.OriginsUtil.SET_AT_NEW_OIT);
}
Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0 dup = new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0(
oi,
this.isUnique,
this.child_outermost,
this.child_lparen,
this.getChild_s().duplicate(null, notes),
this.child_rparen);
return dup;
}
/**
 * Keeps all children and the isUnique flag, and swaps only the origin info.
 */
public NStrategyExpr_c updateOriginInfo(final silver.core.NOriginInfo oi) {
return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0(oi, this.isUnique,
this.child_outermost,
this.child_lparen,
this.child_s,
this.child_rparen);
}
public final common.TypeRep getType() {
return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
}
public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0> {
/**
 * Checks run in order: the requested type must unify with StrategyExpr_c, there must be exactly 4
 * children, and there must be no annotation names. For example, 3 children fail with "expected 4
 * child(ren), but got 3." Each child is then reified against its own expected type.
 */
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] children, final String[] annoNames, final silver.core.NAST[] annoASTs) {
assert(annoNames.length == annoASTs.length);
common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
if (!(common.TypeRep.unify(resultType, givenType))) {
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0 AST.");
}
if (children.length != 4) {
throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0 expected 4 child(ren), but got " + children.length + ".");
}
String[] correctAnnos = new String[0];
if (!(Arrays.equals(annoNames, correctAnnos))) {
throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0 expected " + common.Util.namesToString(correctAnnos, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
}
Object p1 = null;
try {
p1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Outermost_t"), children[0]);
} catch (common.exceptions.SilverException e) {
// A failure in a child is wrapped with the production name, the child name, the child count and
// the child index, so the error shows which child could not be rebuilt.
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0", "_G_3", 4, 0, e);
}
Object p2 = null;
try {
p2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), children[1]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0", "_G_2", 4, 1, e);
}
Object p3 = null;
try {
p3 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), children[2]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0", "s", 4, 2, e);
}
Object p4 = null;
try {
p4 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), children[3]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0", "_G_0", 4, 3, e);
}
// The new node's origin points back to origAST and is tagged as coming from reification.
Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0 result = new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), p1, p2, p3, p4);
return result;
}
/**
 * Takes the first four entries of children in slot order. The annos argument is not read, and the
 * node gets a null origin with isUnique false.
 */
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0 constructDirect(final Object[] children, final Object[] annos) {
int cRef = 0;
Object p1 = children[cRef];
cRef++;
Object p2 = children[cRef];
cRef++;
Object p3 = children[cRef];
cRef++;
Object p4 = children[cRef];
cRef++;
cRef = 0;
Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0 result = new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0(p1, p2, p3, p4);
return result;
}
public String getName() {
return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0";
}
public common.RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
return silver.compiler.extension.strategyattr.NStrategyExpr_c.nonterminalton;
}
public String getTypeUnparse() {
return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Outermost_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
}
public int getChildCount() {
return 4;
}
public int getAnnoCount() {
return 0;
}
public String[] getOccursInh() {
return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0.occurs_inh;
}
public String[] getChildNames() {
return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0.childNames;
}
public String[] getChildTypes() {
return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0.childTypes;
}
public common.Lazy[][] getChildInheritedAttributes() {
return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0.childInheritedAttributes;
}
}
/**
 * Returns the single static Prodleton shared by all instances.
 */
public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0> getProdleton() {
return prodleton;
}
public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0> prodleton = new Prodleton();
public static final common.NodeFactory<NStrategyExpr_c> factory = new Factory();
public static final class Factory extends common.NodeFactory<NStrategyExpr_c> {
/**
 * Picks each child by its index constant, so the array must follow slot order. The origin comes
 * from originCtx.
 */
public final NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0(originCtx.makeNewConstructionOrigin(true), false, children[silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0.i__G_3], children[silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0.i__G_2], children[silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0.i_s], children[silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0.i__G_0]);
}
public final common.AppTypeRep getType() {
// A curried type: a four-argument function type applied in turn to the types of the outermost
// token, left paren, inner expression and right paren, then to the StrategyExpr_c result type.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:strategyattr:Outermost_t")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
}
public final String toString() {
return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0";
}
}
/**
 * Installs the attribute definitions into the shared static tables. Until it runs, these slots
 * stay null.
 */
static void initProductionAttributeDefinitions() {
// unparse wraps the inner expression's unparse in "outermost(" and ")". For example, a child
// unparse of "id" gives "outermost(id)". The child must be decorated to read its synthesized
// unparse.
Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0.synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return new common.StringCatter(new common.StringCatter("outermost("), new common.StringCatter(((common.StringCatter)((common.DecoratedNode)context.childDecorated(silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0.i_s)).synthesized(silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), new common.StringCatter(")")));
        }
        public final silver.core.NLocation getSourceLocation() {
          // The location points at the grammar source of this equation, giving line and column
          // bounds and character offsets.
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 236, 2, 236, 43, 8194, 8235);
        }
      };
// ast builds a Poutermost node whose origin is this node. It passes the child's ast and this
// node's inherited givenGenName lazily, so neither is computed until Poutermost demands it.
Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0.synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return new Poutermost(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0.i_s, silver.compiler.extension.strategyattr.Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
        }
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 237, 2, 237, 55, 8238, 8291);
        }
      };
// The child's givenGenName is the parent's givenGenName with "_outermost_arg" appended through the
// String semigroup append. For example, "foo" becomes "foo_outermost_arg", which gives the nested
// strategy a name distinct from its parent's.
Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0.childInheritedAttributes[2][silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new common.StringCatter("_outermost_arg")}, null);
        }
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 238, 2, 238, 56, 8294, 8348);
        }
      };
}
}
