/*
 * Gathers the recorded reference sites for every entry found at a cursor position. Like
 * PlookupDeclLocation, it fetches decls under fileName and keeps the entries whose span covers
 * line and col. For each pair that remains, PmakeRefId builds a key from fullName and the pair's
 * second component, and that key is looked up in refs. Each (String, Location) found there becomes
 * a Location through PupdateLocPath. The per-entry lists are joined by list concatenation, so
 * results come in entry order, then in their order within refs.
 */
package silver.compiler.langserver;

import common.ConsCell;
import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

import silver.core.NLocation;
import silver.core.PflatMap;
import silver.util.treemap.Plookup;

public final class PlookupReferenceLocations {

	/**
	 * fullName is a plain int captured by the factory and forwarded only to PmakeRefId. The other
	 * value arguments may be Thunks that are forced in the delayed steps below.
	 */
	public static  ConsCell invoke(final OriginContext originCtx, Object sourceGrammar, Object sourceLocation, int fullName, Object fileName, Object line, Object col, Object decls, Object refs) {
		DecoratedNode context = common.TopNode.singleton;
		{try {

 // flatMap with the Monoid built from list Plus concatenates the list each entry yields. An entry
 // whose key lookup is empty contributes nothing, and two entries that produce the same key add
 // the same references twice.
 return (ConsCell)Util.uncheckedCast(PflatMap.invoke(originCtx, new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {public final ConsCell invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNotApplicable) {
 return (ConsCell)(new silver.core.Isilver_core_Functor_List().getMember_map()).invoke(originCtx, new Object[] { new NodeFactory<NLocation>() {public final NLocation invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNotApplicable) {
 // The String in each refs pair is passed as the path argument of PupdateLocPath and its Location
 // as the second argument. PlookupDeclLocation, by contrast, assembles that string itself.
 return PupdateLocPath.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval()
			{
	return Util.uncheckedCast(((silver.core.Afst)Util.demandIndex(lambdaArgs,0)).getAnno_silver_core_fst());
	}}), 
 new Thunk(new Thunk.Evaluable<Object>() {public final Object eval()
			{
	return Util.uncheckedCast(((silver.core.Asnd)Util.demandIndex(lambdaArgs,0)).getAnno_silver_core_snd());
	}})
			);
			}
			public final common.TypeRep getType() {
					// This inner lambda's type is Pair String Location -> Location.
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location"))), new common.BaseTypeRep("silver:core:Location"));
				}
			public final String toString() {
					return "lambda at silver:compiler:langserver:ReferenceLocations.sv:369:8";
				}
}, 
 new Thunk(new Thunk.Evaluable<Object>() {public final Object eval()
			{
	// Looks up the built key in refs, giving a list of (String, Location) pairs for this one
	// entry.
	return Plookup.invoke(originCtx, 
 new Thunk(new Thunk.Evaluable<Object>() {public final Object eval()
			{
	// The key is built from fullName and the entry's second component, with null passed for the
	// two leading arguments.
	return PmakeRefId.invoke(originCtx, null, null, fullName, 
 new Thunk(new Thunk.Evaluable<Object>() {public final Object eval()
			{
	// This is the second component of the matched pair, the same value PlookupDeclLocation reads a
	// sourceLocation from.
	return ((silver.core.Asnd)Util.demandIndex(lambdaArgs,0)).getAnno_silver_core_snd();
	}}));
	}}), refs);
	}})
			}, null);}
			public final common.TypeRep getType() { common.VarTypeRep freshTypeVar = new common.VarTypeRep();
					// The outer lambda's type is Pair (Decorated RootSpec) b -> [Location].
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new common.BaseTypeRep("b70965"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:Location")));
				}
			public final String toString() {
					return "lambda at silver:compiler:langserver:ReferenceLocations.sv:368:10";
				}
}, 
 new Thunk(new Thunk.Evaluable<Object>() {public final Object eval()
			{
	// Applies the same position filter as PlookupDeclLocation: the entries under fileName whose
	// span covers (line, col), with their Location dropped.
	return PlookupPos.invoke(originCtx, line, col, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval()
			{return Plookup.invoke(originCtx, fileName, decls);}}));
	}})));
		} catch (Throwable t) {
				// Wraps the failure with this function's name for the trace.
				throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:langserver:lookupReferenceLocations", t);
			}
		}

	}

	/**
	 * Captures sourceGrammar, sourceLocation and fullName, which invoke receives ahead of the
	 * child values.
	 */
	public static final NodeFactory<ConsCell > getFactory(Object sourceGrammar, Object sourceLocation, int fullName) {
	return new Factory(sourceGrammar, sourceLocation, fullName);
}
public static final class Factory extends NodeFactory<ConsCell > {

	public final Object d_silver_compiler_definition_env_sourceGrammar_a0;

	public final Object d_silver_compiler_definition_env_sourceLocation_a0;

	public final int d_silver_compiler_definition_env_fullName_a0;

public Factory(Object sourceGrammar, Object sourceLocation, int fullName)
{
	this.d_silver_compiler_definition_env_sourceGrammar_a0 = sourceGrammar;
	this.d_silver_compiler_definition_env_sourceLocation_a0 = sourceLocation;
	this.d_silver_compiler_definition_env_fullName_a0 = fullName;
}
	@Override
	public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
	// children must hold five values in the order fileName, line, col, decls, refs. The three
	// captured values are placed before them in the call.
	return PlookupReferenceLocations.invoke(originCtx, d_silver_compiler_definition_env_sourceGrammar_a0, d_silver_compiler_definition_env_sourceLocation_a0, d_silver_compiler_definition_env_fullName_a0, children[0], children[1], children[2], children[3], children[4]);
}
	public final String toString() {
	return "silver:compiler:langserver:lookupReferenceLocations";
}
	public final common.AppTypeRep getType() { common.VarTypeRep freshTypeVar = new common.VarTypeRep();
			// The reported type is String -> Integer -> Integer -> Map String (Pair Location (Pair
			// Decorated RootSpec a)) -> Map String (Pair String Location) -> [Location].
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), freshTypeVar)))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:Location")));
		}

}
}
