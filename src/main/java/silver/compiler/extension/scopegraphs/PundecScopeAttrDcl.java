/*
 * Builds the syntax tree for the declaration `synthesized attribute <name> :: [Scope] with ++;`,
 * where the name comes from PnScopeAttr applied to the caller's attribute argument and the string
 * "undec". Callers either use the static invoke directly or go through the factory, which unpacks
 * a one-element children array. Each token is wrapped in a Thunk, so it is built only when the
 * resulting PcollectionAttributeDclSyn node asks for it. Each token's location is the parsed
 * location of the ambient origin when there is one, and otherwise a fixed position in Util.sv.
 */
package silver.compiler.extension.scopegraphs;

import common.OriginContext;
import common.Thunk;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TPlusPlus_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TSynthesized_kwd;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.modification.collection.PcollectionAttributeDclSyn;
import silver.compiler.modification.collection.PplusplusOperator;
import silver.compiler.modification.list.PlistTypeExpr;
import silver.compiler.modification.list.TLSqr_t;
import silver.compiler.modification.list.TRSqr_t;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;

public final class PundecScopeAttrDcl {

/**
 * silver:compiler:extension:scopegraphs:undecScopeAttrDcl
 */

public static final common.NodeFactory<NAGDcl> factory = new Factory();

/**
 * Runtime entry point that lets generic code apply this function to an array of arguments and ask
 * for its type and name without calling the static method by name.
 */
public static final class Factory extends common.NodeFactory<NAGDcl> {
	public Factory() {}

	@Override
	public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Only the first positional child is read, and it becomes the attr argument. The
		// named-argument array is ignored because the function has no named parameters.
		return PundecScopeAttrDcl.invoke(originCtx, children[0] );
	}

	@Override
	public final common.AppTypeRep getType() {
		// Encodes the function type String -> AGDcl: a one-argument function type applied to
		// String, with that application then applied to the AGDcl result type.
		final common.TypeRep ntv$0 =  new common.AppTypeRep( new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String") );
		final common.TypeRep ntv$1 = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
		final common.AppTypeRep ntv$2 = new common.AppTypeRep(ntv$0, ntv$1);
		return ntv$2;
	}

	@Override
	public final String toString() {
		return "silver:compiler:extension:scopegraphs:undecScopeAttrDcl";
	}
}
/**
 * Returns a new, unevaluated declaration node. Apart from the exception wrapper, this method does
 * no work of its own beyond allocating the node and its thunks.
 */
public static NAGDcl invoke(final OriginContext originCtx, final Object attr )  {
	common.DecoratedNode context = common.TopNode.singleton;
	try {
	// The children are passed in source order: the synthesized keyword, the attribute keyword, the
	// name, an empty type-variable list, `::`, the list type, `with`, the `++` operator, and `;`.
	// Reordering them would mismatch the production's parameters.
	return new PcollectionAttributeDclSyn(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

		@Override
		public final Object eval() {
			// PfromMaybe picks the location. If the thunked PgetParsedOriginLocation yields a
			// value, the keyword takes that location. Otherwise it falls back to the Ploc in
			// Util.sv given first.
			return new TSynthesized_kwd(new common.StringCatter("synthesized"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Util.sv"), Integer.valueOf(150), Integer.valueOf(4), Integer.valueOf(150), Integer.valueOf(15), Integer.valueOf(4399), Integer.valueOf(4410)), new Thunk(new Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
// Builds a fresh ambient origin from the context so that the parsed-location lookup reflects
// whatever origin the caller is running under.
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}

				})
			)));
		}

	}), new Thunk(new Thunk.Evaluable<Object>() {

		@Override
		public final Object eval() {
			return new TAttribute_kwd(new common.StringCatter("attribute"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Util.sv"), Integer.valueOf(150), Integer.valueOf(16), Integer.valueOf(150), Integer.valueOf(25), Integer.valueOf(4411), Integer.valueOf(4420)), new Thunk(new Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}

				})
			)));
		}

	}), new Thunk(new Thunk.Evaluable<Object>() {

		@Override
		public final Object eval() {
			// The attribute's name is derived by PnScopeAttr from attr and the string "undec", so
			// the declared name depends on the caller's argument.
			return PnScopeAttr.invoke(originCtx, attr, new common.StringCatter("undec") );
		}

	}), new PbotlNone(originCtx.makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {

		@Override
		public final Object eval() {
			return new TColonColon_t(new common.StringCatter("::"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Util.sv"), Integer.valueOf(151), Integer.valueOf(38), Integer.valueOf(151), Integer.valueOf(40), Integer.valueOf(4459), Integer.valueOf(4461)), new Thunk(new Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}

				})
			)));
		}

	}), new PlistTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

		@Override
		public final Object eval() {
			// This `[`, together with the Scope type name and the `]` below, makes the attribute's
			// type a list of Scope.
			return new TLSqr_t(new common.StringCatter("["), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Util.sv"), Integer.valueOf(151), Integer.valueOf(40), Integer.valueOf(151), Integer.valueOf(41), Integer.valueOf(4461), Integer.valueOf(4462)), new Thunk(new Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}

				})
			)));
		}

	}), new PnominalTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameTypeId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

		@Override
		public final Object eval() {
			// The type is named through an upper-case identifier token holding "Scope", which is
			// wrapped in a qualified type name and then a nominal type expression.
			return new TIdUpper_t(new common.StringCatter("Scope"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Util.sv"), Integer.valueOf(151), Integer.valueOf(41), Integer.valueOf(151), Integer.valueOf(46), Integer.valueOf(4462), Integer.valueOf(4467)), new Thunk(new Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}

				})
			)));
		}

	})
)), new Thunk(new Thunk.Evaluable<Object>() {

		@Override
		public final Object eval() {
			return new TRSqr_t(new common.StringCatter("]"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Util.sv"), Integer.valueOf(151), Integer.valueOf(46), Integer.valueOf(151), Integer.valueOf(47), Integer.valueOf(4467), Integer.valueOf(4468)), new Thunk(new Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}

				})
			)));
		}

	})
), new Thunk(new Thunk.Evaluable<Object>() {

		@Override
		public final Object eval() {
			// `with` followed by the `++` operator makes this a collection attribute whose
			// contributions are combined by list append.
			return new TWith_kwd(new common.StringCatter("with"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Util.sv"), Integer.valueOf(152), Integer.valueOf(4), Integer.valueOf(152), Integer.valueOf(8), Integer.valueOf(4473), Integer.valueOf(4477)), new Thunk(new Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}

				})
			)));
		}

	}), new PplusplusOperator(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

		@Override
		public final Object eval() {
			return new TPlusPlus_t(new common.StringCatter("++"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Util.sv"), Integer.valueOf(152), Integer.valueOf(9), Integer.valueOf(152), Integer.valueOf(11), Integer.valueOf(4478), Integer.valueOf(4480)), new Thunk(new Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}

				})
			)));
		}

	})
), new Thunk(new Thunk.Evaluable<Object>() {

		@Override
		public final Object eval() {
			return new TSemi_t(new common.StringCatter(";"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Util.sv"), Integer.valueOf(152), Integer.valueOf(11), Integer.valueOf(152), Integer.valueOf(12), Integer.valueOf(4480), Integer.valueOf(4481)), new Thunk(new Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}

				})
			)));
		}

	})
);
	} catch (Throwable t) {
		// Any failure while building the tree is rethrown as a TraceException that names this
		// function, with the original throwable kept as the cause.
		throw new TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:undecScopeAttrDcl", t);
	}
}
}
