/*
 * Builds one attribute-grammar declaration that gives every label an inherited attribute on the
 * Scope nonterminal, typed as a list of the scope type derived from the scope graph argument. A
 * right fold over the label list does the work, starting from an empty declaration, so the
 * declarations come out in list order. Each keyword and punctuation token gets a location from the
 * ambient origin's parsed location when one is available, and otherwise a fixed position in
 * Util.sv. The nested factory exposes the same function to generic callers as a two-child node
 * constructor.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PemptyAGDcl;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PnameIdUpper;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TInherited_kwd;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.extension.convenience.PattributeDclInhMultiple;
import silver.compiler.extension.convenience.PqNameWithTL;
import silver.compiler.extension.convenience.PqNamesSingle;
import silver.compiler.modification.list.PlistTypeExpr;
import silver.compiler.modification.list.TLSqr_t;
import silver.compiler.modification.list.TRSqr_t;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;

/**
 * Holds only static members; callers use either the static invoke or the shared factory, and both
 * give the same result.
 */
public final class PmkLabelInhs {
/**
 * The first argument is passed unchanged to PscopeTypeExpr, once for each declaration built. The
 * second is the label list, read as strings. With labels ["a", "b"], foldr gives append(decl a,
 * append(decl b, empty)). An empty list gives back just the empty declaration.
 */
public static NAGDcl invoke(final OriginContext originCtx, final Object param_scopeGraph__ON__silver_compiler_extension_scopegraphs_mkLabelInhs, final Object param_labels__ON__silver_compiler_extension_scopegraphs_mkLabelInhs) {
DecoratedNode context = TopNode.singleton;
try {
// Each label becomes "inherited attribute <label> :: [<scope type>] occurs on Scope;", appended to the rest
return (NAGDcl) Util.uncheckedCast(Pfoldr.invoke(originCtx, new NodeFactory<NAGDcl>() {
	// The fold calls this once per label, with args[0] as the current label and args[1] as the
	// declaration already folded from the labels after it. Both are read through Util.demandIndex
	// inside thunks, so neither is forced before the tree asks for it. The new attribute
	// declaration is placed on the left of the append, which keeps list order.
	@Override
	public final NAGDcl invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
		return new PappendAGDcl(originCtx.makeNewConstructionOrigin(true), false,
			new PattributeDclInhMultiple(originCtx.makeNewConstructionOrigin(true), false,
			new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
				new TInherited_kwd(new StringCatter("inherited"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
					new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(10), Integer.valueOf(10), Integer.valueOf(10), Integer.valueOf(19), Integer.valueOf(197), Integer.valueOf(206)),
					new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
						PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }})))); }}),
			new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
				new TAttribute_kwd(new StringCatter("attribute"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
					new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(10), Integer.valueOf(20), Integer.valueOf(10), Integer.valueOf(29), Integer.valueOf(207), Integer.valueOf(216)),
					new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
						PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }})))); }}),
			new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
				Pname.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
					Util.demandIndex(args, 0); }})); }}),
			new PbotlNone(originCtx.makeNewConstructionOrigin(true), false),
			new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
				new TColonColon_t(new StringCatter("::"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
					new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(11), Integer.valueOf(28), Integer.valueOf(11), Integer.valueOf(30), Integer.valueOf(245), Integer.valueOf(247)),
					new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
						PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }})))); }}),
			new PlistTypeExpr(originCtx.makeNewConstructionOrigin(true), false,
			new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
				new TLSqr_t(new StringCatter("["), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
					new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(11), Integer.valueOf(30), Integer.valueOf(11), Integer.valueOf(31), Integer.valueOf(247), Integer.valueOf(248)),
					new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
						PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }})))); }}),
			new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
				PscopeTypeExpr.invoke(originCtx, param_scopeGraph__ON__silver_compiler_extension_scopegraphs_mkLabelInhs); }}),
			new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
				new TRSqr_t(new StringCatter("]"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
					new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(11), Integer.valueOf(59), Integer.valueOf(11), Integer.valueOf(60), Integer.valueOf(276), Integer.valueOf(277)),
					new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
						PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }})))); }})),
			new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
				new TOccurs_kwd(new StringCatter("occurs"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
					new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(12), Integer.valueOf(10), Integer.valueOf(12), Integer.valueOf(16), Integer.valueOf(288), Integer.valueOf(294)),
					new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
						PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }})))); }}),
			new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
				new TOn_kwd(new StringCatter("on"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
					new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(12), Integer.valueOf(17), Integer.valueOf(12), Integer.valueOf(19), Integer.valueOf(295), Integer.valueOf(297)),
					new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
						PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }})))); }}),
			new PqNamesSingle(originCtx.makeNewConstructionOrigin(true), false,
			new PqNameWithTL(originCtx.makeNewConstructionOrigin(true), false,
			new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
			new PnameIdUpper(originCtx.makeNewConstructionOrigin(true), false,
			new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
				new TIdUpper_t(new StringCatter("Scope"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
					new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(12), Integer.valueOf(20), Integer.valueOf(12), Integer.valueOf(25), Integer.valueOf(298), Integer.valueOf(303)),
					new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
						PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }})))); }}))),
			new PbotlNone(originCtx.makeNewConstructionOrigin(true), false))),
			new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
				new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
					new Ploc(false, new StringCatter("Util.sv"), Integer.valueOf(12), Integer.valueOf(25), Integer.valueOf(12), Integer.valueOf(26), Integer.valueOf(303), Integer.valueOf(304)),
					new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
						PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }})))); }})),
			new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
				Util.demandIndex(args, 1); }}));
	}
	// Describes the lambda as String -> AGDcl -> AGDcl. This matches the fold's element type
	// (String) and accumulator type (AGDcl), with the curried arguments applied left to right.
	@Override
	public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String [] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:AGDcl")), new BaseTypeRep("silver:compiler:definition:core:AGDcl")); }
	// Gives the lambda's source position for traces and debugging output; it is not used to build
	// the tree.
	@Override
	public final String toString() { return "lambda at silver:compiler:extension:scopegraphs:Util.sv:7:4"; }
}, new PemptyAGDcl(originCtx.makeNewConstructionOrigin(true), false), param_labels__ON__silver_compiler_extension_scopegraphs_mkLabelInhs));
} catch (Throwable t) {
	// Any failure met while this call runs, including a cast failure, is re-thrown with this
	// function's full name, so the trace shows where it came from. The original throwable is kept
	// as the cause.
	throw new TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:mkLabelInhs", t);
}
}

 /**
  * A single shared instance; the factory keeps no state, so one copy is enough for every caller.
  */
 public static final NodeFactory<NAGDcl> factory = new Factory();

/**
 * Lets generic code that applies functions through NodeFactory call mkLabelInhs like any other
 * two-argument constructor.
 */
public static final class Factory extends NodeFactory<NAGDcl> {
	public Factory() {}
	/**
	 * Takes the arguments by position: children[0] is the scope graph and children[1] is the label
	 * list. The annotations array is not read. If fewer than two children are passed, the array
	 * access throws before the function body runs.
	 */
	@Override
	public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return PmkLabelInhs.invoke(originCtx, children[0], children[1]);
	}
	/**
	 * Reports the function's type as String -> [String] -> AGDcl, in curried form, so the argument
	 * order matches the order of the children passed to invoke.
	 */
	@Override
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String [] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
	}
	/**
	 * Returns the fully qualified Silver name of the function, which matches the name used in the
	 * trace message above.
	 */
	@Override
	public final String toString() {
		return "silver:compiler:extension:scopegraphs:mkLabelInhs";
	}
}
}
