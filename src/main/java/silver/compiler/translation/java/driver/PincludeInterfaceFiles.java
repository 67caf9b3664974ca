/*
 * Builds one Ant fileset line for a grammar's interface file from a decorated root spec. invoke
 * forces the spec's generateLocation attribute, and a lazy pattern match then picks the output. A
 * present location yields the fileset line and an absent one yields the empty string. Any other
 * constructor raises a pattern-match error. The Factory lets the function be called through the
 * generic node-factory interface, with the spec as its only child.
 */
package silver.compiler.translation.java.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.driver.util.PgrammarToPath;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;

// Ant fileset entry for the grammar's interface file, or nothing when the grammar has no generated location
public final class PincludeInterfaceFiles {
public static StringCatter invoke(final OriginContext originCtx, final Object gram) {
 // The match runs against the top-level singleton node, as a plain function call has no enclosing
 // decorated node to pass down.
 DecoratedNode context = TopNode.singleton;
try { 
return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
 // Forces gram and reads its generateLocation synthesized attribute; nothing is demanded until the
 // pattern below evaluates this thunk.
 final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {@Override
public final NMaybe eval() {
return (NMaybe) ((DecoratedNode) Util.demand(gram)).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_generateLocation__ON__silver_compiler_driver_util_RootSpec);
}
});
return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
 // Shared fallback for the unmatched case: evaluating it calls Perror, so no value is returned for
 // a constructor other than Pjust or Pnothing.
 final Thunk<StringCatter> matchFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {@Override
public final StringCatter eval() {
return (StringCatter) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:translation:java:driver:BuildProcess.sv:286:2\n"))); }});
;
return new PatternLazy<NMaybe, StringCatter>() {
@Override
public final StringCatter eval(final DecoratedNode context, final NMaybe scrutineeIter) {
final NMaybe scrutineeNode = scrutineeIter;
if(scrutineeNode instanceof Pjust)
{
 final Thunk<StringCatter> pvValue = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {@Override
public final StringCatter eval() {
return (StringCatter) Util.uncheckedCast((((Pjust) scrutineeNode).getChild__G_0())); }});
return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
 new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {@Override
public final StringCatter eval() {
return (StringCatter) matchFail.eval(); }});
return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
 final Thunk<StringCatter> local = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {@Override
public final StringCatter eval() {
return (StringCatter) pvValue.eval(); }});
// Concatenates the location, "src/", grammarToPath of the declared name and "Silver.svi". For a
// location L and path P the result is the six-space-indented line <fileset dir='Lsrc/'
// includes='PSilver.svi' /> plus a newline. No separator is inserted between L and src/ or between
// P and Silver.svi.
return new StringCatter(new StringCatter("      <fileset dir='"), new StringCatter((StringCatter) local.eval(), new StringCatter(new StringCatter("src/' includes='"), new StringCatter(PgrammarToPath.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return ((DecoratedNode) Util.demand(gram)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec); }})), new StringCatter("Silver.svi' />\n")))));}
}).eval();}
}).eval();
}else if(scrutineeNode instanceof Pnothing)
{
// A grammar without a generated location contributes an empty string, so results from many
// grammars can be concatenated without filtering.
return new StringCatter("");
}
else
{
return (StringCatter) matchFail.eval();
}
} }
.eval(context, (NMaybe) matchExpr.eval());}
}).eval();}
}).eval();}
 catch(Throwable __e) { throw new TraceException("Error while evaluating function silver:compiler:translation:java:driver:includeInterfaceFiles", __e);}
}
public static final NodeFactory<StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<StringCatter> {
public Factory() {}
@Override
public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Only the first child is passed on; the annotations array is not read.
return PincludeInterfaceFiles.invoke(originCtx, children[0]);
}

@Override
public final AppTypeRep getType() {
// The reported type is a one-argument function from a decorated RootSpec to String.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new BaseTypeRep("String"));
}

@Override
public final String toString() {
return "silver:compiler:translation:java:driver:includeInterfaceFiles";
}
}
}
