/*
 * Builds the syntax tree of a Silver declaration that reads as "inherited attribute <label> ::
 * [<scope type>] with ++ occurs on Scope;", so each label gets a collection inherited attribute on
 * the Scope nonterminal. The attribute holds a list of the scope graph's scope type, and
 * contributions are merged with ++. Every token is created inside a thunk and gets a location from
 * the same two-way choice: the location of the ambient origin if one can be found, or otherwise a
 * fixed position in Util.sv. The nested factory lets the runtime call the same builder with an
 * array of children.
 */
package silver.compiler.extension.scopegraphs;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PnameIdUpper;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TInherited_kwd;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TPlusPlus_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.extension.convenience.PcollectionAttributeDclInhMultiple;
import silver.compiler.extension.convenience.PqNameWithTL;
import silver.compiler.extension.convenience.PqNamesSingle;
import silver.compiler.modification.collection.PplusplusOperator;
import silver.compiler.modification.list.PlistTypeExpr;
import silver.compiler.modification.list.TLSqr_t;
import silver.compiler.modification.list.TRSqr_t;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;

public final class PlabelInh {
	/**
	 * Both arguments are Strings, as the factory's type shows. The label becomes the attribute
	 * name and the scope graph picks the element type of the list. The result is one AGDcl node
	 * whose children are mostly lazy thunks, so no token or location is computed until a consumer
	 * demands that child.
	 */
	public static NAGDcl invoke(final common.OriginContext originCtx, final Object scopeGraph, final Object label) {
		common.DecoratedNode context = common.TopNode.singleton;
		try {
  // The arguments follow the source order of the declaration: inherited, attribute, name, type
  // parameters, ::, type, with, operator, occurs, on, nonterminal names, semicolon. Each
  // makeNewConstructionOrigin(true) call ties the new node to the caller's origin context.
  return new PcollectionAttributeDclInhMultiple(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return new TInherited_kwd(new common.StringCatter("inherited"), ((silver.core.NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), Integer.valueOf(92), Integer.valueOf(4), Integer.valueOf(92), Integer.valueOf(13), Integer.valueOf(2936), Integer.valueOf(2945)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
// Evaluated only when fromMaybe needs the Maybe. It asks the current origin context for the parsed
// location of whatever code caused this construction.
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}

})))));
}

}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return new TAttribute_kwd(new common.StringCatter("attribute"), ((silver.core.NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), Integer.valueOf(92), Integer.valueOf(14), Integer.valueOf(92), Integer.valueOf(23), Integer.valueOf(2946), Integer.valueOf(2955)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}

})))));
}

}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
// The label string is turned into a Name node. No checks happen here, so an empty or malformed
// label is passed through as given. The PbotlNone that follows means the attribute declares no
// type variables.
return Pname.invoke(originCtx, label);
}

}), new PbotlNone(originCtx.makeNewConstructionOrigin(true), false), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
// Each later token repeats the same location pattern, with only its own fallback span changing.
// The "::" span ends where "[" begins, column 42 and index 2974.
return new TColonColon_t(new common.StringCatter("::"), ((silver.core.NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), Integer.valueOf(92), Integer.valueOf(40), Integer.valueOf(92), Integer.valueOf(42), Integer.valueOf(2972), Integer.valueOf(2974)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}

})))));
}

}), new PlistTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
// PlistTypeExpr wraps the scope type in brackets, which makes the attribute's type a list rather
// than a single scope.
return new TLSqr_t(new common.StringCatter("["), ((silver.core.NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), Integer.valueOf(92), Integer.valueOf(42), Integer.valueOf(92), Integer.valueOf(43), Integer.valueOf(2974), Integer.valueOf(2975)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}

})))));
}

}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
// The element type is produced by PscopeTypeExpr from the scopeGraph string. That means the one
// string decides the scope type for every label built from it.
return PscopeTypeExpr.invoke(originCtx, scopeGraph);
}

}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return new TRSqr_t(new common.StringCatter("]"), ((silver.core.NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), Integer.valueOf(92), Integer.valueOf(71), Integer.valueOf(92), Integer.valueOf(72), Integer.valueOf(3003), Integer.valueOf(3004)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}

})))));
}

})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
// The with clause marks this as a collection attribute, so the operator after it decides how
// values from several contributions are merged.
return new TWith_kwd(new common.StringCatter("with"), ((silver.core.NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), Integer.valueOf(92), Integer.valueOf(73), Integer.valueOf(92), Integer.valueOf(77), Integer.valueOf(3005), Integer.valueOf(3009)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}

})))));
}

}), new PplusplusOperator(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
// With ++ as the operator, contributions to the list are appended together. Changing this operator
// changes how the edges from different contributions are merged.
return new TPlusPlus_t(new common.StringCatter("++"), ((silver.core.NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), Integer.valueOf(92), Integer.valueOf(78), Integer.valueOf(92), Integer.valueOf(80), Integer.valueOf(3010), Integer.valueOf(3012)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}

})))));
}

})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return new TOccurs_kwd(new common.StringCatter("occurs"), ((silver.core.NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), Integer.valueOf(93), Integer.valueOf(4), Integer.valueOf(93), Integer.valueOf(10), Integer.valueOf(3017), Integer.valueOf(3023)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}

})))));
}

}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return new TOn_kwd(new common.StringCatter("on"), ((silver.core.NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), Integer.valueOf(93), Integer.valueOf(11), Integer.valueOf(93), Integer.valueOf(13), Integer.valueOf(3024), Integer.valueOf(3026)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}

})))));
}

}), new PqNamesSingle(originCtx.makeNewConstructionOrigin(true), false, new PqNameWithTL(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdUpper(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
// The upper-case identifier Scope is wrapped as PnameIdUpper, then PqNameId, then PqNameWithTL
// with no type arguments, then PqNamesSingle. The attribute therefore occurs on exactly one
// nonterminal, and that nonterminal is fixed rather than taken from a parameter.
return new TIdUpper_t(new common.StringCatter("Scope"), ((silver.core.NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), Integer.valueOf(93), Integer.valueOf(14), Integer.valueOf(93), Integer.valueOf(19), Integer.valueOf(3027), Integer.valueOf(3032)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}

})))));
}

}))), new PbotlNone(originCtx.makeNewConstructionOrigin(true), false))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
// The semicolon's fallback span starts at index 3032. This is where the Scope span ends, so the
// tokens line up without gaps in the fallback layout.
return new TSemi_t(new common.StringCatter(";"), ((silver.core.NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), Integer.valueOf(93), Integer.valueOf(19), Integer.valueOf(93), Integer.valueOf(20), Integer.valueOf(3032), Integer.valueOf(3033)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}

})))));
}

}));
		} catch (final Throwable t) {
			// Any failure while building the node, including exceptions thrown by the callees
			// above, is rethrown with this function's qualified name attached to the trace. The
			// original throwable is kept as the cause.
			throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:extension:scopegraphs:labelInh", t);
		}
	}
	
	/**
	 * This is the shared factory instance that lets the runtime call labelInh without knowing its
	 * Java class.
	 */
	public static final common.NodeFactory<NAGDcl> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NAGDcl> {
		public Factory() {}
		@Override
		public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is passed as the scope graph and children[1] as the label. Callers must
			// supply them in that order, and any named arguments are ignored.
			return PlabelInh.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// This reports the type String -> String -> AGDcl, built by applying a two-parameter
			// function type to each argument type in turn. The empty array means the function has
			// no named parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		@Override
		public final String toString() {
			// This returns the fully qualified Silver name, the same one used in the
			// TraceException message.
			return "silver:compiler:extension:scopegraphs:labelInh";
		}
	}
}
