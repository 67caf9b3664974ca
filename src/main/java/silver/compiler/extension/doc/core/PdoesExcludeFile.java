/*
 * Computes a Boolean from a list of documentation settings by scanning them from the front. A
 * fileNoDocs setting ends the scan and returns its own flag, whether that flag is true or false. A
 * grammarNoDocs setting returns true only when its flag is true and is skipped otherwise, and
 * every other setting is skipped. Reaching the end of the list yields false. The match is written
 * as nested lazy thunks whose failure continuations move on to the tail, and the Factory exposes
 * the function through the NodeFactory interface.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Perror;

public final class PdoesExcludeFile {
/**
 * confs may be a thunk and is forced once. Any Throwable raised while evaluating inside this call
 * is rewrapped in a TraceException that names the function.
 */
public static Boolean invoke(final OriginContext originCtx,final Object confs) {
DecoratedNode context = TopNode.singleton;
try {
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>(){public final Boolean eval() {final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval()
{
return (ConsCell) Util.demand(confs);
}});

return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>(){public final Boolean eval() {
final Thunk<Boolean> matchFail = new Thunk(new Thunk.Evaluable<Boolean>(){public final Boolean eval()
{
return (Boolean)Util.<Boolean >uncheckedCast(Perror.invoke(originCtx,new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DocConfig.sv:40:2\n")));
}});
return new PatternLazy<ConsCell, Boolean>() {
public final Boolean eval(final DecoratedNode context,ConsCell scrutineeIter) {
final ConsCell scrutinee = scrutineeIter;if (!scrutineeIter.nil()) {
final Thunk<NDocConfigSetting> s = new Thunk(new Thunk.Evaluable<NDocConfigSetting>(){public final NDocConfigSetting eval()
{
return (NDocConfigSetting)scrutinee.head();
}});
final Thunk<ConsCell> rest = new Thunk(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval()
{
return scrutinee.tail();
}});
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>(){public final Boolean eval() {
// matchFail1 is the skip path: when the head setting does not decide the answer, it recurses on
// the tail. For [grammarNoDocs(false), fileNoDocs(true)] the first element falls through to here,
// and the recursive call returns true.
final Thunk<Boolean> matchFail1 = new Thunk(new Thunk.Evaluable<Boolean>(){public final Boolean eval()
{
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>(){public final Boolean eval() {
final Thunk<Boolean> matchFail2 = new Thunk(new Thunk.Evaluable<Boolean>(){public final Boolean eval()
{
return (Boolean)matchFail.eval();
}});
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>(){public final Boolean eval() {
new Thunk(new Thunk.Evaluable<Boolean>(){public final Boolean eval()
{
return (Boolean)matchFail2.eval();
}});
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>(){public final Boolean eval() {
final Thunk<ConsCell> c = new Thunk(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval()
{
return (ConsCell)rest.eval();
}});
// The list is walked once and in order, so earlier deciding settings take precedence over later
// ones.
return PdoesExcludeFile.invoke(originCtx,c); }}).eval();
}}).eval();
}}).eval();
}});
return new PatternLazy<NDocConfigSetting, Boolean>() {
public final Boolean eval(final DecoratedNode context,NDocConfigSetting scrutineeIter) {
// A fileNoDocs setting decides the result outright and its flag is returned even when false, so a
// later grammarNoDocs(true) is never consulted. For [fileNoDocs(false), grammarNoDocs(true)] the
// answer is false.
final NDocConfigSetting scrutinee = scrutineeIter;if (scrutinee instanceof PfileNoDocsConfig) {
final Thunk<Boolean> v = new Thunk(new Thunk.Evaluable<Boolean>(){public final Boolean eval()
{
return ((PfileNoDocsConfig)scrutinee).getChild_v();
}});
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>(){public final Boolean eval() {
final Thunk<Boolean> matchFail3 = new Thunk(new Thunk.Evaluable<Boolean>(){public final Boolean eval()
{
return (Boolean)matchFail1.eval();
}});
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>(){public final Boolean eval() {
new Thunk(new Thunk.Evaluable<Boolean>(){public final Boolean eval()
{
return (Boolean)matchFail3.eval();
}});
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>(){public final Boolean eval() {
final Thunk<Boolean> b = new Thunk(new Thunk.Evaluable<Boolean>(){public final Boolean eval()
{
return (Boolean)v.eval();
}});
return (Boolean)b.eval(); }}).eval();
}}).eval();
}}).eval();
}if (scrutinee instanceof PgrammarNoDocsConfig) {
final Thunk<Boolean> v = new Thunk(new Thunk.Evaluable<Boolean>(){public final Boolean eval()
{
return ((PgrammarNoDocsConfig)scrutinee).getChild_v();
}});
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>(){public final Boolean eval() {
final Thunk<Boolean> matchFail3 = new Thunk(new Thunk.Evaluable<Boolean>(){public final Boolean eval()
{
return (Boolean)matchFail1.eval();
}});
return new PatternLazy<Boolean, Boolean>() {
public final Boolean eval(final DecoratedNode context,Boolean scrutineeIter) {
// Only a true grammarNoDocs flag ends the scan. A false flag goes through matchFail3 to
// matchFail1, and the scan continues with the tail.
final Boolean scrutinee = scrutineeIter;if (scrutinee) {
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>(){public final Boolean eval() {
new Thunk(new Thunk.Evaluable<Boolean>(){public final Boolean eval()
{
return (Boolean)matchFail3.eval();
}});
return true; }}).eval();
}return (Boolean)matchFail3.eval();
}
}.eval(context,(Boolean)v.eval());
}
}).eval();
}return (Boolean)matchFail1.eval();
}
}.eval(context,(NDocConfigSetting)s.eval());
}
}).eval();
}if (scrutinee.nil()) {
// An empty list yields false, and so does reaching the end after every setting was skipped.
return false; }return (Boolean)matchFail.eval();
}
}.eval(context,(ConsCell)matchExpr.eval());
}
}).eval();
}}).eval();
} catch (Throwable t) {
throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:doesExcludeFile" , t);
}
}
/**
 * Shared instance that lets the function be called through the NodeFactory interface.
 */
public static final NodeFactory<Boolean> factory = new Factory();

public static final class Factory extends NodeFactory<Boolean> {
public Factory() {}
public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// Only the first child, the settings list, is passed on, and named arguments are ignored.
return PdoesExcludeFile.invoke(originCtx, children[0]);
}
public final AppTypeRep getType() {
// Runtime type of the function: one positional argument of type list of DocConfigSetting, no named
// parameters, and a Boolean result.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"))), new BaseTypeRep("Boolean"));
}
public final String toString() {
return "silver:compiler:extension:doc:core:doesExcludeFile";
}
}
}
