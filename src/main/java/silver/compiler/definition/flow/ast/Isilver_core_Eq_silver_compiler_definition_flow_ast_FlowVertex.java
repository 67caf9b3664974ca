/*
 * Implements equality and inequality for flow-graph vertex values by matching both operands on
 * their concrete production class and comparing the children of that production. Each member
 * returns a NodeFactory whose invoke matches args[0] against twelve production classes with
 * instanceof. The first branch that fits wraps the left operand's children in lazy thunks and then
 * matches args[1] the same way. Only when both operands are the same production are the children
 * compared: string children by text, and a parent vertex type through the VertexType Eq instance.
 * The two members are built alike, but neq is the logical negation of eq case by case, so changes
 * to one must be mirrored in the other.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.CEq;
import silver.core.Perror;

/**
 * Stateless apart from the shared context field, so any instance gives the same answers and the
 * class can be constructed freely, as the subterm branches do for the VertexType instance.
 */
public class Isilver_core_Eq_silver_compiler_definition_flow_ast_FlowVertex implements CEq {
/**
 * Shared decoration context handed to the outer pattern match in both members; the nested matches
 * receive it through their own context parameter rather than reading this field.
 */
static final DecoratedNode context = TopNode.singleton;
/**
 * Builds a fresh two-argument function value each call; the caller supplies both vertices in args
 * and named arguments are never read.
 */
public NodeFactory<Boolean> getMember_eq() {
return new NodeFactory<Boolean>() {
// Result is true only if args[0] and args[1] are the same production with equal children, false
// for any other pair of known productions, and otherwise comes from the Perror call at the end.
public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
// Outer match on the left operand; its scrutineeNode is the one every Lhs thunk below closes over,
// while each nested match declares its own scrutineeNode for the right operand.
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
// Subterm vertices carry four children, so they need the most work: parent is a vertex type
// compared by its own Eq instance, and prodName, sigName and attrName are compared as strings.
if (scrutineeNode instanceof PsubtermInhVertex) {
// Children are wrapped in thunks instead of read now, so a child is fetched only if the
// short-circuiting comparison further down actually reaches it.
Thunk<NVertexType> subtermInhLhsParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
public final NVertexType eval() {
return ((PsubtermInhVertex) scrutineeNode).getChild_parent();
}
});
Thunk<StringCatter> subtermInhLhsProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PsubtermInhVertex) scrutineeNode).getChild_prodName();
}
});
Thunk<StringCatter> subtermInhLhsSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PsubtermInhVertex) scrutineeNode).getChild_sigName();
}
});
Thunk<StringCatter> subtermInhLhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PsubtermInhVertex) scrutineeNode).getChild_attrName();
}
});
// Right operand is read from args[1] only here, inside a branch already chosen by the left
// operand, so for a left operand of unknown production the second argument is never touched.
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
// A right operand of any other production skips this block and falls to the plain false below,
// without evaluating any thunk.
if (scrutineeNode instanceof PsubtermInhVertex) {
Thunk<NVertexType> subtermInhRhsParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
public final NVertexType eval() {
return ((PsubtermInhVertex) scrutineeNode).getChild_parent();
}
});
Thunk<StringCatter> subtermInhRhsProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PsubtermInhVertex) scrutineeNode).getChild_prodName();
}
});
Thunk<StringCatter> subtermInhRhsSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PsubtermInhVertex) scrutineeNode).getChild_sigName();
}
});
Thunk<StringCatter> subtermInhRhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PsubtermInhVertex) scrutineeNode).getChild_attrName();
}
});
// Parent thunks are passed unevaluated as the arguments of the VertexType equality, which decides
// whether to force them; the && chain then stops at the first mismatch, e.g. equal parents with
// prodName "p" versus "q" gives false before sigName and attrName are read.
return ((Boolean) new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType().getMember_eq().invoke(originCtx, new Object[]{subtermInhLhsParent, subtermInhRhsParent}, null)).booleanValue() && ((StringCatter) subtermInhLhsProdName.eval()).toString().equals(((StringCatter) subtermInhRhsProdName.eval()).toString()) && ((StringCatter) subtermInhLhsSigName.eval()).toString().equals(((StringCatter) subtermInhRhsSigName.eval()).toString()) && ((StringCatter) subtermInhLhsAttrName.eval()).toString().equals(((StringCatter) subtermInhRhsAttrName.eval()).toString());
}
// Different productions never compare equal, regardless of children.
return false;
}
}.eval(context, ((NFlowVertex) Util.demandIndex(args, 1)));
}
// Same four-child shape as the inherited subterm case, but a subterm syn vertex only ever matches
// another subterm syn vertex, so identical children across the two kinds still give false.
if (scrutineeNode instanceof PsubtermSynVertex) {
Thunk<NVertexType> subtermSynLhsParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
public final NVertexType eval() {
return ((PsubtermSynVertex) scrutineeNode).getChild_parent();
}
});
Thunk<StringCatter> subtermSynLhsProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PsubtermSynVertex) scrutineeNode).getChild_prodName();
}
});
Thunk<StringCatter> subtermSynLhsSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PsubtermSynVertex) scrutineeNode).getChild_sigName();
}
});
Thunk<StringCatter> subtermSynLhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PsubtermSynVertex) scrutineeNode).getChild_attrName();
}
});
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
if (scrutineeNode instanceof PsubtermSynVertex) {
Thunk<NVertexType> subtermSynRhsParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
public final NVertexType eval() {
return ((PsubtermSynVertex) scrutineeNode).getChild_parent();
}
});
Thunk<StringCatter> subtermSynRhsProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PsubtermSynVertex) scrutineeNode).getChild_prodName();
}
});
Thunk<StringCatter> subtermSynRhsSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PsubtermSynVertex) scrutineeNode).getChild_sigName();
}
});
Thunk<StringCatter> subtermSynRhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PsubtermSynVertex) scrutineeNode).getChild_attrName();
}
});
// Identical chain to the inherited case; the StringCatter children are turned into String with
// toString before equals, so equality is by text content and not by object identity.
return ((Boolean) new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType().getMember_eq().invoke(originCtx, new Object[]{subtermSynLhsParent, subtermSynRhsParent}, null)).booleanValue() && ((StringCatter) subtermSynLhsProdName.eval()).toString().equals(((StringCatter) subtermSynRhsProdName.eval()).toString()) && ((StringCatter) subtermSynLhsSigName.eval()).toString().equals(((StringCatter) subtermSynRhsSigName.eval()).toString()) && ((StringCatter) subtermSynLhsAttrName.eval()).toString().equals(((StringCatter) subtermSynRhsAttrName.eval()).toString());
}
return false;
}
}.eval(context, ((NFlowVertex) Util.demandIndex(args, 1)));
}
// Anonymous inherited vertices are identified by two strings, fName and attrName; both must match.
if (scrutineeNode instanceof PanonInhVertex) {
Thunk<StringCatter> anonInhLhsFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PanonInhVertex) scrutineeNode).getChild_fName();
}
});
Thunk<StringCatter> anonInhLhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PanonInhVertex) scrutineeNode).getChild_attrName();
}
});
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
if (scrutineeNode instanceof PanonInhVertex) {
Thunk<StringCatter> anonInhRhsFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PanonInhVertex) scrutineeNode).getChild_fName();
}
});
Thunk<StringCatter> anonInhRhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PanonInhVertex) scrutineeNode).getChild_attrName();
}
});
// Example: left fName "x", attrName "a" against right fName "x", attrName "b" passes the first
// equals and fails the second, giving false.
return ((StringCatter) anonInhLhsFName.eval()).toString().equals(((StringCatter) anonInhRhsFName.eval()).toString()) && ((StringCatter) anonInhLhsAttrName.eval()).toString().equals(((StringCatter) anonInhRhsAttrName.eval()).toString());
}
return false;
}
}.eval(context, ((NFlowVertex) Util.demandIndex(args, 1)));
}
// Mirror of the anonymous inherited case for the synthesized kind; the production check keeps an
// anon syn vertex from equalling an anon inh vertex with the same names.
if (scrutineeNode instanceof PanonSynVertex) {
Thunk<StringCatter> anonSynLhsFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PanonSynVertex) scrutineeNode).getChild_fName();
}
});
Thunk<StringCatter> anonSynLhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PanonSynVertex) scrutineeNode).getChild_attrName();
}
});
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
if (scrutineeNode instanceof PanonSynVertex) {
Thunk<StringCatter> anonSynRhsFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PanonSynVertex) scrutineeNode).getChild_fName();
}
});
Thunk<StringCatter> anonSynRhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PanonSynVertex) scrutineeNode).getChild_attrName();
}
});
// fName is compared first; attrName thunks are forced only when the fName texts agree.
return ((StringCatter) anonSynLhsFName.eval()).toString().equals(((StringCatter) anonSynRhsFName.eval()).toString()) && ((StringCatter) anonSynLhsAttrName.eval()).toString().equals(((StringCatter) anonSynRhsAttrName.eval()).toString());
}
return false;
}
}.eval(context, ((NFlowVertex) Util.demandIndex(args, 1)));
}
// Anonymous equation vertices have a single child, fName, so one string comparison decides the
// result.
if (scrutineeNode instanceof PanonEqVertex) {
Thunk<StringCatter> anonEqLhsFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PanonEqVertex) scrutineeNode).getChild_fName();
}
});
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
if (scrutineeNode instanceof PanonEqVertex) {
Thunk<StringCatter> anonEqRhsFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PanonEqVertex) scrutineeNode).getChild_fName();
}
});
// Example: fName "x" on both sides returns true; any difference in text returns false.
return ((StringCatter) anonEqLhsFName.eval()).toString().equals(((StringCatter) anonEqRhsFName.eval()).toString());
}
return false;
}
}.eval(context, ((NFlowVertex) Util.demandIndex(args, 1)));
}
// Local inherited vertices, like the anonymous ones, are keyed by fName and attrName.
if (scrutineeNode instanceof PlocalInhVertex) {
Thunk<StringCatter> localInhLhsFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlocalInhVertex) scrutineeNode).getChild_fName();
}
});
Thunk<StringCatter> localInhLhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlocalInhVertex) scrutineeNode).getChild_attrName();
}
});
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
if (scrutineeNode instanceof PlocalInhVertex) {
Thunk<StringCatter> localInhRhsFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlocalInhVertex) scrutineeNode).getChild_fName();
}
});
Thunk<StringCatter> localInhRhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlocalInhVertex) scrutineeNode).getChild_attrName();
}
});
// Both strings must agree; a mismatch in fName leaves the attrName thunks unevaluated.
return ((StringCatter) localInhLhsFName.eval()).toString().equals(((StringCatter) localInhRhsFName.eval()).toString()) && ((StringCatter) localInhLhsAttrName.eval()).toString().equals(((StringCatter) localInhRhsAttrName.eval()).toString());
}
return false;
}
}.eval(context, ((NFlowVertex) Util.demandIndex(args, 1)));
}
// Synthesized counterpart of the local inherited case, distinguished only by its production class.
if (scrutineeNode instanceof PlocalSynVertex) {
Thunk<StringCatter> localSynLhsFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlocalSynVertex) scrutineeNode).getChild_fName();
}
});
Thunk<StringCatter> localSynLhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlocalSynVertex) scrutineeNode).getChild_attrName();
}
});
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
if (scrutineeNode instanceof PlocalSynVertex) {
Thunk<StringCatter> localSynRhsFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlocalSynVertex) scrutineeNode).getChild_fName();
}
});
Thunk<StringCatter> localSynRhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlocalSynVertex) scrutineeNode).getChild_attrName();
}
});
return ((StringCatter) localSynLhsFName.eval()).toString().equals(((StringCatter) localSynRhsFName.eval()).toString()) && ((StringCatter) localSynLhsAttrName.eval()).toString().equals(((StringCatter) localSynRhsAttrName.eval()).toString());
}
return false;
}
}.eval(context, ((NFlowVertex) Util.demandIndex(args, 1)));
}
// Local equation vertices compare on fName alone, matching the anonymous equation case.
if (scrutineeNode instanceof PlocalEqVertex) {
Thunk<StringCatter> localEqLhsFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlocalEqVertex) scrutineeNode).getChild_fName();
}
});
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
if (scrutineeNode instanceof PlocalEqVertex) {
Thunk<StringCatter> localEqRhsFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlocalEqVertex) scrutineeNode).getChild_fName();
}
});
return ((StringCatter) localEqLhsFName.eval()).toString().equals(((StringCatter) localEqRhsFName.eval()).toString());
}
return false;
}
}.eval(context, ((NFlowVertex) Util.demandIndex(args, 1)));
}
// Right-hand-side vertices are keyed by sigName and attrName rather than fName.
if (scrutineeNode instanceof PrhsInhVertex) {
Thunk<StringCatter> rhsInhLhsSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PrhsInhVertex) scrutineeNode).getChild_sigName();
}
});
Thunk<StringCatter> rhsInhLhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PrhsInhVertex) scrutineeNode).getChild_attrName();
}
});
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
if (scrutineeNode instanceof PrhsInhVertex) {
Thunk<StringCatter> rhsInhRhsSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PrhsInhVertex) scrutineeNode).getChild_sigName();
}
});
Thunk<StringCatter> rhsInhRhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PrhsInhVertex) scrutineeNode).getChild_attrName();
}
});
// Example: sigName "c" with attrName "a" on both sides gives true; sigName "c" against "d" gives
// false without reading attrName.
return ((StringCatter) rhsInhLhsSigName.eval()).toString().equals(((StringCatter) rhsInhRhsSigName.eval()).toString()) && ((StringCatter) rhsInhLhsAttrName.eval()).toString().equals(((StringCatter) rhsInhRhsAttrName.eval()).toString());
}
return false;
}
}.eval(context, ((NFlowVertex) Util.demandIndex(args, 1)));
}
// Same keys as the inherited right-hand-side case, restricted to the synthesized production.
if (scrutineeNode instanceof PrhsSynVertex) {
Thunk<StringCatter> rhsSynLhsSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PrhsSynVertex) scrutineeNode).getChild_sigName();
}
});
Thunk<StringCatter> rhsSynLhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PrhsSynVertex) scrutineeNode).getChild_attrName();
}
});
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
if (scrutineeNode instanceof PrhsSynVertex) {
Thunk<StringCatter> rhsSynRhsSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PrhsSynVertex) scrutineeNode).getChild_sigName();
}
});
Thunk<StringCatter> rhsSynRhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PrhsSynVertex) scrutineeNode).getChild_attrName();
}
});
return ((StringCatter) rhsSynLhsSigName.eval()).toString().equals(((StringCatter) rhsSynRhsSigName.eval()).toString()) && ((StringCatter) rhsSynLhsAttrName.eval()).toString().equals(((StringCatter) rhsSynRhsAttrName.eval()).toString());
}
return false;
}
}.eval(context, ((NFlowVertex) Util.demandIndex(args, 1)));
}
// Left-hand-side vertices carry only attrName, so equality is a single text comparison.
if (scrutineeNode instanceof PlhsInhVertex) {
Thunk<StringCatter> lhsInhLhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlhsInhVertex) scrutineeNode).getChild_attrName();
}
});
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
if (scrutineeNode instanceof PlhsInhVertex) {
Thunk<StringCatter> lhsInhRhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlhsInhVertex) scrutineeNode).getChild_attrName();
}
});
// Example: attrName "env" on both operands returns true.
return ((StringCatter) lhsInhLhsAttrName.eval()).toString().equals(((StringCatter) lhsInhRhsAttrName.eval()).toString());
}
return false;
}
}.eval(context, ((NFlowVertex) Util.demandIndex(args, 1)));
}
// Last known production; a left operand that fails every instanceof test above ends at the Perror
// call.
if (scrutineeNode instanceof PlhsSynVertex) {
Thunk<StringCatter> lhsSynLhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlhsSynVertex) scrutineeNode).getChild_attrName();
}
});
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
if (scrutineeNode instanceof PlhsSynVertex) {
Thunk<StringCatter> lhsSynRhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlhsSynVertex) scrutineeNode).getChild_attrName();
}
});
// Example: attrName "a" on a lhs syn vertex against a lhs syn vertex with "a" gives true, while
// against a lhs inh vertex with "a" the inner check fails and the result is false.
return ((StringCatter) lhsSynLhsAttrName.eval()).toString().equals(((StringCatter) lhsSynRhsAttrName.eval()).toString());
}
return false;
}
}.eval(context, ((NFlowVertex) Util.demandIndex(args, 1)));
}
// Reached only when args[0] is none of the twelve classes tested above; the message goes through
// Perror, and whatever it yields is cast to Boolean for the return type.
return (Boolean) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Eq instance!")));
}
}.eval(Isilver_core_Eq_silver_compiler_definition_flow_ast_FlowVertex.context, ((NFlowVertex) Util.demandIndex(args, 0)));
}
// Describes the function as taking two FlowVertex arguments, with an empty named-parameter list,
// and producing Boolean.
public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("Boolean"));
}
// Fixed label naming the Vertex.sv lambda site this function value represents; eq and neq return
// the same text.
public final String toString() {
return "lambda at silver:compiler:definition:flow:ast:Vertex.sv:123:0";
}
};
}
/**
 * Same dispatch as getMember_eq with every outcome inverted: unknown left production still goes to
 * Perror, mismatched productions give true, and matched productions give true as soon as any child
 * differs.
 */
public NodeFactory<Boolean> getMember_neq() {
return new NodeFactory<Boolean>() {
// For any pair of known productions this returns the opposite of getMember_eq, so callers may use
// either member and expect consistent results.
public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
// Outer match on args[0], built exactly like the eq version so that the two members select the
// same branch for the same left operand.
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
// Subterm inequality holds if the parents differ or any of the three strings differ.
if (scrutineeNode instanceof PsubtermInhVertex) {
Thunk<NVertexType> subtermInhLhsParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
public final NVertexType eval() {
return ((PsubtermInhVertex) scrutineeNode).getChild_parent();
}
});
Thunk<StringCatter> subtermInhLhsProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PsubtermInhVertex) scrutineeNode).getChild_prodName();
}
});
Thunk<StringCatter> subtermInhLhsSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PsubtermInhVertex) scrutineeNode).getChild_sigName();
}
});
Thunk<StringCatter> subtermInhLhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PsubtermInhVertex) scrutineeNode).getChild_attrName();
}
});
// Nested match on args[1]; the Rhs thunks here close over this inner scrutineeNode, not the left
// operand.
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
if (scrutineeNode instanceof PsubtermInhVertex) {
Thunk<NVertexType> subtermInhRhsParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
public final NVertexType eval() {
return ((PsubtermInhVertex) scrutineeNode).getChild_parent();
}
});
Thunk<StringCatter> subtermInhRhsProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PsubtermInhVertex) scrutineeNode).getChild_prodName();
}
});
Thunk<StringCatter> subtermInhRhsSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PsubtermInhVertex) scrutineeNode).getChild_sigName();
}
});
Thunk<StringCatter> subtermInhRhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PsubtermInhVertex) scrutineeNode).getChild_attrName();
}
});
// Uses the VertexType neq member, not a negated eq, on the unevaluated parent thunks; the || chain
// stops at the first difference, e.g. equal parents and prodName "p" versus "q" yields true
// without reading sigName or attrName.
return ((Boolean) new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType().getMember_neq().invoke(originCtx, new Object[]{subtermInhLhsParent, subtermInhRhsParent}, null)).booleanValue() || !((StringCatter) subtermInhLhsProdName.eval()).toString().equals(((StringCatter) subtermInhRhsProdName.eval()).toString()) || !((StringCatter) subtermInhLhsSigName.eval()).toString().equals(((StringCatter) subtermInhRhsSigName.eval()).toString()) || !((StringCatter) subtermInhLhsAttrName.eval()).toString().equals(((StringCatter) subtermInhRhsAttrName.eval()).toString());
}
// Different productions are always unequal, the inverse of the false returned by eq.
return true;
}
}.eval(context, ((NFlowVertex) Util.demandIndex(args, 1)));
}
// Synthesized subterm case with the same four children and the same negated comparison as the
// inherited one.
if (scrutineeNode instanceof PsubtermSynVertex) {
Thunk<NVertexType> subtermSynLhsParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
public final NVertexType eval() {
return ((PsubtermSynVertex) scrutineeNode).getChild_parent();
}
});
Thunk<StringCatter> subtermSynLhsProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PsubtermSynVertex) scrutineeNode).getChild_prodName();
}
});
Thunk<StringCatter> subtermSynLhsSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PsubtermSynVertex) scrutineeNode).getChild_sigName();
}
});
Thunk<StringCatter> subtermSynLhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PsubtermSynVertex) scrutineeNode).getChild_attrName();
}
});
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
if (scrutineeNode instanceof PsubtermSynVertex) {
Thunk<NVertexType> subtermSynRhsParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
public final NVertexType eval() {
return ((PsubtermSynVertex) scrutineeNode).getChild_parent();
}
});
Thunk<StringCatter> subtermSynRhsProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PsubtermSynVertex) scrutineeNode).getChild_prodName();
}
});
Thunk<StringCatter> subtermSynRhsSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PsubtermSynVertex) scrutineeNode).getChild_sigName();
}
});
Thunk<StringCatter> subtermSynRhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PsubtermSynVertex) scrutineeNode).getChild_attrName();
}
});
// Each string comparison is negated, so the result is true as soon as one child differs.
return ((Boolean) new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType().getMember_neq().invoke(originCtx, new Object[]{subtermSynLhsParent, subtermSynRhsParent}, null)).booleanValue() || !((StringCatter) subtermSynLhsProdName.eval()).toString().equals(((StringCatter) subtermSynRhsProdName.eval()).toString()) || !((StringCatter) subtermSynLhsSigName.eval()).toString().equals(((StringCatter) subtermSynRhsSigName.eval()).toString()) || !((StringCatter) subtermSynLhsAttrName.eval()).toString().equals(((StringCatter) subtermSynRhsAttrName.eval()).toString());
}
return true;
}
}.eval(context, ((NFlowVertex) Util.demandIndex(args, 1)));
}
// Anonymous inherited inequality: true if fName or attrName texts differ.
if (scrutineeNode instanceof PanonInhVertex) {
Thunk<StringCatter> anonInhLhsFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PanonInhVertex) scrutineeNode).getChild_fName();
}
});
Thunk<StringCatter> anonInhLhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PanonInhVertex) scrutineeNode).getChild_attrName();
}
});
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
if (scrutineeNode instanceof PanonInhVertex) {
Thunk<StringCatter> anonInhRhsFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PanonInhVertex) scrutineeNode).getChild_fName();
}
});
Thunk<StringCatter> anonInhRhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PanonInhVertex) scrutineeNode).getChild_attrName();
}
});
// Example: fName "x" on both sides and attrName "a" versus "b" returns true from the second
// disjunct.
return !((StringCatter) anonInhLhsFName.eval()).toString().equals(((StringCatter) anonInhRhsFName.eval()).toString()) || !((StringCatter) anonInhLhsAttrName.eval()).toString().equals(((StringCatter) anonInhRhsAttrName.eval()).toString());
}
return true;
}
}.eval(context, ((NFlowVertex) Util.demandIndex(args, 1)));
}
// Anonymous synthesized counterpart; only a right operand of the same production reaches the
// string checks.
if (scrutineeNode instanceof PanonSynVertex) {
Thunk<StringCatter> anonSynLhsFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PanonSynVertex) scrutineeNode).getChild_fName();
}
});
Thunk<StringCatter> anonSynLhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PanonSynVertex) scrutineeNode).getChild_attrName();
}
});
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
if (scrutineeNode instanceof PanonSynVertex) {
Thunk<StringCatter> anonSynRhsFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PanonSynVertex) scrutineeNode).getChild_fName();
}
});
Thunk<StringCatter> anonSynRhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PanonSynVertex) scrutineeNode).getChild_attrName();
}
});
// If fName differs the attrName thunks are never forced.
return !((StringCatter) anonSynLhsFName.eval()).toString().equals(((StringCatter) anonSynRhsFName.eval()).toString()) || !((StringCatter) anonSynLhsAttrName.eval()).toString().equals(((StringCatter) anonSynRhsAttrName.eval()).toString());
}
return true;
}
}.eval(context, ((NFlowVertex) Util.demandIndex(args, 1)));
}
// Single-child case; inequality is the negation of one fName comparison.
if (scrutineeNode instanceof PanonEqVertex) {
Thunk<StringCatter> anonEqLhsFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PanonEqVertex) scrutineeNode).getChild_fName();
}
});
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
if (scrutineeNode instanceof PanonEqVertex) {
Thunk<StringCatter> anonEqRhsFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PanonEqVertex) scrutineeNode).getChild_fName();
}
});
// Example: fName "x" against "y" returns true, "x" against "x" returns false.
return !((StringCatter) anonEqLhsFName.eval()).toString().equals(((StringCatter) anonEqRhsFName.eval()).toString());
}
// Any other production on the right makes the pair unequal.
return true;
}
}.eval(context, ((NFlowVertex) Util.demandIndex(args, 1)));
}
// Local inherited inequality over fName and attrName.
if (scrutineeNode instanceof PlocalInhVertex) {
Thunk<StringCatter> localInhLhsFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlocalInhVertex) scrutineeNode).getChild_fName();
}
});
Thunk<StringCatter> localInhLhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlocalInhVertex) scrutineeNode).getChild_attrName();
}
});
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
if (scrutineeNode instanceof PlocalInhVertex) {
Thunk<StringCatter> localInhRhsFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlocalInhVertex) scrutineeNode).getChild_fName();
}
});
Thunk<StringCatter> localInhRhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlocalInhVertex) scrutineeNode).getChild_attrName();
}
});
// Same ordering as equality: fName is compared first.
return !((StringCatter) localInhLhsFName.eval()).toString().equals(((StringCatter) localInhRhsFName.eval()).toString()) || !((StringCatter) localInhLhsAttrName.eval()).toString().equals(((StringCatter) localInhRhsAttrName.eval()).toString());
}
return true;
}
}.eval(context, ((NFlowVertex) Util.demandIndex(args, 1)));
}
// Local synthesized inequality, identical in shape to the inherited local case.
if (scrutineeNode instanceof PlocalSynVertex) {
Thunk<StringCatter> localSynLhsFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlocalSynVertex) scrutineeNode).getChild_fName();
}
});
Thunk<StringCatter> localSynLhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlocalSynVertex) scrutineeNode).getChild_attrName();
}
});
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
if (scrutineeNode instanceof PlocalSynVertex) {
Thunk<StringCatter> localSynRhsFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlocalSynVertex) scrutineeNode).getChild_fName();
}
});
Thunk<StringCatter> localSynRhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlocalSynVertex) scrutineeNode).getChild_attrName();
}
});
return !((StringCatter) localSynLhsFName.eval()).toString().equals(((StringCatter) localSynRhsFName.eval()).toString()) || !((StringCatter) localSynLhsAttrName.eval()).toString().equals(((StringCatter) localSynRhsAttrName.eval()).toString());
}
return true;
}
}.eval(context, ((NFlowVertex) Util.demandIndex(args, 1)));
}
// Local equation vertices differ exactly when their fName texts differ.
if (scrutineeNode instanceof PlocalEqVertex) {
Thunk<StringCatter> localEqLhsFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlocalEqVertex) scrutineeNode).getChild_fName();
}
});
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
if (scrutineeNode instanceof PlocalEqVertex) {
Thunk<StringCatter> localEqRhsFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlocalEqVertex) scrutineeNode).getChild_fName();
}
});
return !((StringCatter) localEqLhsFName.eval()).toString().equals(((StringCatter) localEqRhsFName.eval()).toString());
}
return true;
}
}.eval(context, ((NFlowVertex) Util.demandIndex(args, 1)));
}
// Right-hand-side inherited inequality over sigName and attrName.
if (scrutineeNode instanceof PrhsInhVertex) {
Thunk<StringCatter> rhsInhLhsSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PrhsInhVertex) scrutineeNode).getChild_sigName();
}
});
Thunk<StringCatter> rhsInhLhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PrhsInhVertex) scrutineeNode).getChild_attrName();
}
});
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
if (scrutineeNode instanceof PrhsInhVertex) {
Thunk<StringCatter> rhsInhRhsSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PrhsInhVertex) scrutineeNode).getChild_sigName();
}
});
Thunk<StringCatter> rhsInhRhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PrhsInhVertex) scrutineeNode).getChild_attrName();
}
});
// Example: sigName "c" versus "d" returns true without forcing the attrName thunks.
return !((StringCatter) rhsInhLhsSigName.eval()).toString().equals(((StringCatter) rhsInhRhsSigName.eval()).toString()) || !((StringCatter) rhsInhLhsAttrName.eval()).toString().equals(((StringCatter) rhsInhRhsAttrName.eval()).toString());
}
return true;
}
}.eval(context, ((NFlowVertex) Util.demandIndex(args, 1)));
}
// Right-hand-side synthesized inequality, same keys as the inherited case.
if (scrutineeNode instanceof PrhsSynVertex) {
Thunk<StringCatter> rhsSynLhsSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PrhsSynVertex) scrutineeNode).getChild_sigName();
}
});
Thunk<StringCatter> rhsSynLhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PrhsSynVertex) scrutineeNode).getChild_attrName();
}
});
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
if (scrutineeNode instanceof PrhsSynVertex) {
Thunk<StringCatter> rhsSynRhsSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PrhsSynVertex) scrutineeNode).getChild_sigName();
}
});
Thunk<StringCatter> rhsSynRhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PrhsSynVertex) scrutineeNode).getChild_attrName();
}
});
// True if either sigName or attrName differs in text.
return !((StringCatter) rhsSynLhsSigName.eval()).toString().equals(((StringCatter) rhsSynRhsSigName.eval()).toString()) || !((StringCatter) rhsSynLhsAttrName.eval()).toString().equals(((StringCatter) rhsSynRhsAttrName.eval()).toString());
}
return true;
}
}.eval(context, ((NFlowVertex) Util.demandIndex(args, 1)));
}
// Left-hand-side inherited vertices differ only if their attrName texts differ.
if (scrutineeNode instanceof PlhsInhVertex) {
Thunk<StringCatter> lhsInhLhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlhsInhVertex) scrutineeNode).getChild_attrName();
}
});
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
if (scrutineeNode instanceof PlhsInhVertex) {
Thunk<StringCatter> lhsInhRhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlhsInhVertex) scrutineeNode).getChild_attrName();
}
});
return !((StringCatter) lhsInhLhsAttrName.eval()).toString().equals(((StringCatter) lhsInhRhsAttrName.eval()).toString());
}
return true;
}
}.eval(context, ((NFlowVertex) Util.demandIndex(args, 1)));
}
// Last known production in this member as well; anything else on the left falls through to Perror.
if (scrutineeNode instanceof PlhsSynVertex) {
Thunk<StringCatter> lhsSynLhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlhsSynVertex) scrutineeNode).getChild_attrName();
}
});
return new PatternLazy<NFlowVertex, Boolean>() {
public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutinee) {
NFlowVertex scrutineeNode = scrutinee;
if (scrutineeNode instanceof PlhsSynVertex) {
Thunk<StringCatter> lhsSynRhsAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((PlhsSynVertex) scrutineeNode).getChild_attrName();
}
});
// Example: attrName "a" against "a" on two lhs syn vertices returns false.
return !((StringCatter) lhsSynLhsAttrName.eval()).toString().equals(((StringCatter) lhsSynRhsAttrName.eval()).toString());
}
// A lhs syn vertex never equals a vertex of any other production, so this yields true.
return true;
}
}.eval(context, ((NFlowVertex) Util.demandIndex(args, 1)));
}
// Same failure path as in eq: only an unrecognised left operand gets here, and args[1] has not
// been read.
return (Boolean) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Eq instance!")));
}
}.eval(Isilver_core_Eq_silver_compiler_definition_flow_ast_FlowVertex.context, ((NFlowVertex) Util.demandIndex(args, 0)));
}
// Same signature as eq, two FlowVertex arguments to Boolean, so either member fits wherever the
// function type is checked.
public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("Boolean"));
}
// Shares the eq member's label, so the two function values cannot be told apart by their text.
public final String toString() {
return "lambda at silver:compiler:definition:flow:ast:Vertex.sv:123:0";
}
};
}
}
