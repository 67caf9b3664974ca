/*
 * Finds the definition locations of the entries that cover a cursor position and returns them as a
 * list of Location. It fetches the entries stored under fileName in decls, and PlookupPos keeps
 * those whose Location span contains line and col and drops that span. Each remaining pair of a
 * decorated RootSpec and an entry is then mapped to the entry's own sourceLocation, with a path
 * built from both parts. Each step is wrapped in a Thunk, so the work runs only when the list or
 * its elements are forced, and Factory exposes the function through the generic NodeFactory
 * interface.
 */
package silver.compiler.langserver;

import common.ConsCell;
import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

import silver.core.NLocation;
import silver.util.treemap.Plookup;

public final class PlookupDeclLocation {

	/**
	 * fileName, line, col and decls may arrive as Thunks and are forced only inside the delayed
	 * steps below. Failures raised while this call runs are rethrown as a TraceException.
	 */
	public static  ConsCell invoke(final OriginContext originCtx, Object sourceGrammar, Object sourceLocation, Object fileName, Object line, Object col, Object decls) {
		DecoratedNode context = common.TopNode.singleton;
		{try {

 // Maps the lambda below over the position-filtered entries, keeping their order. If the lookup is
 // empty or no span covers the position, the result is an empty list.
 return (ConsCell)(new silver.core.Isilver_core_Functor_List().getMember_map()).invoke(originCtx, new Object[] { new NodeFactory<NLocation>() {public final NLocation invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNotApplicable) {
 // The path string is the RootSpec's grammarSource followed directly by the location's filename,
 // with no separator added, so "src/g/" and "A.sv" give "src/g/A.sv". PupdateLocPath receives that
 // string and the entry's sourceLocation.
 return PupdateLocPath.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval()
			{return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable<Object>() {public final Object eval()
			{
	// The first component of the pair is the decorated RootSpec, and grammarSource is demanded
	// from it as a synthesized attribute.
	return ((DecoratedNode)Util.uncheckedCast(((silver.core.Afst)Util.demandIndex(lambdaArgs,0)).getAnno_silver_core_fst())).<Object>synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec);
	}}), 
 new Thunk(new Thunk.Evaluable<Object>() {public final Object eval()
			{
	// The second component must carry a sourceLocation annotation; only the filename of that
	// location is used here.
	return ((silver.compiler.definition.env.AsourceLocation)((silver.core.Asnd)Util.demandIndex(lambdaArgs,0)).getAnno_silver_core_snd()).getAnno_silver_compiler_definition_env_sourceLocation().<Object>synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location);
	}})
			}, null);}}), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval()
			{
	// The same annotation is read again, whole, as the Location handed to PupdateLocPath, so both
	// arguments describe one entry.
	return ((silver.compiler.definition.env.AsourceLocation)((silver.core.Asnd)Util.demandIndex(lambdaArgs,0)).getAnno_silver_core_snd()).getAnno_silver_compiler_definition_env_sourceLocation();
	}})
			);
			}
			public final common.TypeRep getType() { common.VarTypeRep freshTypeVar = new common.VarTypeRep();
					// The lambda's reported type is a one-argument function from a pair of a
					// decorated RootSpec and an open type to Location.
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new common.BaseTypeRep("b70946"))), new common.BaseTypeRep("silver:core:Location"));
				}
			public final String toString() {
					return "lambda at silver:compiler:langserver:ReferenceLocations.sv:349:6";
				}
}, 
 new Thunk(new Thunk.Evaluable<Object>() {public final Object eval()
			{
	// Fetches the list stored under fileName in decls, and PlookupPos then keeps the entries whose
	// span contains (line, col). The map lookup is delayed in its own Thunk.
	return PlookupPos.invoke(originCtx, line, col, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval()
			{return Plookup.invoke(originCtx, fileName, decls);}}));
	}})
			}, null);
		} catch (Throwable t) {
				// Wraps the failure with this function's name so the trace shows which function
				// was running.
				throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:langserver:lookupDeclLocation", t);
			}
		}

	}

	/**
	 * Captures sourceGrammar and sourceLocation once, and every call through the factory passes
	 * them back to invoke unchanged.
	 */
	public static final NodeFactory<ConsCell > getFactory(Object sourceGrammar, Object sourceLocation) {
	return new Factory(sourceGrammar, sourceLocation);
}
public static final class Factory extends NodeFactory<ConsCell > {

	public final Object d_silver_compiler_definition_env_sourceGrammar_a0;

	public final Object d_silver_compiler_definition_env_sourceLocation_a0;

public Factory(Object sourceGrammar, Object sourceLocation)
{
	this.d_silver_compiler_definition_env_sourceGrammar_a0 = sourceGrammar;
	this.d_silver_compiler_definition_env_sourceLocation_a0 = sourceLocation;
}
	@Override
	public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
	// children must hold four values in the order fileName, line, col, decls. A shorter array
	// throws ArrayIndexOutOfBoundsException.
	return PlookupDeclLocation.invoke(originCtx, d_silver_compiler_definition_env_sourceGrammar_a0, d_silver_compiler_definition_env_sourceLocation_a0, children[0], children[1], children[2], children[3]);
}
	public final String toString() {
	return "silver:compiler:langserver:lookupDeclLocation";
}
	public final common.AppTypeRep getType() { common.VarTypeRep freshTypeVar = new common.VarTypeRep();
			// The reported type is String -> Integer -> Integer -> Map String (Pair Location (Pair
			// Decorated RootSpec a)) -> [Location], with a fresh variable for the entry's second
			// part.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), freshTypeVar)))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:Location")));
		}

}
}
