/*
 * Takes a list of type variables and returns a list of new ones with matching kinds. An inner map
 * reads the kind annotation from each input, and an outer map applies the global freshTyVar to
 * each kind, so the output has the same length and order as the input.
 */
package silver.compiler.definition.type;

import common.DecoratedNode;
import common.TopNode;

import silver.core.Isilver_core_Functor_List;

public final class PfreshTyVars {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_tvs){
		DecoratedNode context = TopNode.singleton;
		try {
		// The kind list is passed inside a Thunk, so it is computed only when the outer map
		// demands its argument.
		common.ConsCell elab$r = (common.ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{Init.global_freshTyVar, new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new common.NodeFactory<NKind>() {
					@Override
					public final NKind invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// The first argument is cast to Akind, which fails with ClassCastException
						// if the element does not carry a kind annotation.
						return ((silver.compiler.definition.type.Akind)common.Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_type_kind();
					}
				
					@Override
					public final common.TypeRep getType() {
						return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), new common.BaseTypeRep("silver:compiler:definition:type:Kind"));
					}
				
					@Override
					public final String toString() {
						return "lambda at silver:compiler:definition:type:Substitutions.sv:188:63";
					}
				}, c_tvs}, null);
			}
		})}, null);
		return elab$r;
		} catch (final Throwable parent$invarExc) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:freshTyVars", parent$invarExc); }
	}
	public final static class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The single positional child is the input list of type variables.
			return PfreshTyVars.invoke(originCtx, children[0]);
		}
	
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")));
		}
	
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:freshTyVars";
		}
	}
	public final static common.NodeFactory<common.ConsCell> factory = new Factory();

}
