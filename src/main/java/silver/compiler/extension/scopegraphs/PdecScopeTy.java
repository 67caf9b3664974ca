/*
 * Builds the compiler's Type for a decorated scope. The global scope type is combined with an
 * inherited-attribute set made from the given label names. A factory exposes the one-argument
 * function for use as a value.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PinhSetType;

/**
 * Type ::= [String]
 * {Translated from silver:compiler:extension:scopegraphs}
 */
public final class PdecScopeTy {
	public static NType invoke(final OriginContext originCtx, final Object __POLY_set_labels) {
		DecoratedNode context = TopNode.singleton;
		try {
// Both nodes receive construction origins from the current context. The label list is passed
// through unforced, and the decorated type takes Init.global_globScopeTy as its base.
return new PdecoratedType(originCtx.makeNewConstructionOrigin(true),false,Init.global_globScopeTy,new PinhSetType(originCtx.makeNewConstructionOrigin(true),false,__POLY_set_labels));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:decScopeTy", t);
		}
	}

	public static final NodeFactory<NType> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NType> {
		@Override
		public final NType invoke(final OriginContext originCtx, final Object[] params, final Object[] namedParams) {
			return PdecScopeTy.invoke(originCtx, params[0]);
		}

		@Override
		public final AppTypeRep getType() {
			
			
			// Encodes [String] to Type as a one-argument function type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:decScopeTy";
		}
	}
	
	
}
