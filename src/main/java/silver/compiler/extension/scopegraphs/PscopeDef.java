/*
 * The scopeDef function returns a valueDef whose item, built in a thunk, is a defaultEnvItem
 * wrapping a new non-unique localScopeDcl, keyed on ValueDclInfo's fullName, compareTo and isEqual
 * slots. It takes sourceGrammar and sourceLocation first and fn and ty second, and reorders them
 * for the localScopeDcl constructor, which puts fn and ty first. The Factory passes its four
 * children through in that same order.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;

public final class PscopeDef {
	public PscopeDef() {}
	public static silver.compiler.definition.env.NDef invoke(final common.OriginContext originCtx, Object sourceGrammar, Object sourceLocation, Object fn, Object ty) {
		common.DecoratedNode context = common.TopNode.singleton;
		// This try covers only building the valueDef; an error raised later when the thunk is
		// evaluated is not wrapped by this handler.
		try {
		return new silver.compiler.definition.env.PvalueDef(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return silver.compiler.definition.env.PdefaultEnvItem.invoke(originCtx, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, new PlocalScopeDcl(false, fn, ty, sourceGrammar, sourceLocation));
				}
			}));
		} catch (Throwable t) {
		    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:scopeDef", t);
		}
	}
	
	public final static class Factory extends NodeFactory<silver.compiler.definition.env.NDef> {
		public Factory() {}
		
		public final silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is sourceGrammar, children[1] is sourceLocation, children[2] is fn and
			// children[3] is ty.
			return PscopeDef.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:scopeDef";
		}
	}
	
	public static final NodeFactory<silver.compiler.definition.env.NDef> factory = new Factory();
}
