/*
 * Generates Java declarations of fresh common.VarTypeRep variables, one line per type variable in
 * vars, each indented by indent tab characters, with lines joined by newlines. No node is built;
 * the code evaluates against TopNode.singleton and uses only its two arguments.
 */
package silver.compiler.translation.java.core;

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

import silver.compiler.definition.type.AvarId;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_String;
import silver.core.Pimplode;
import silver.core.Prepeat;

public final class PmakeTyVarDecls {
	public static StringCatter invoke(final OriginContext originCtx, final Object indent, final Object vars){
	DecoratedNode context = TopNode.singleton;
	try {
		return 
				Pimplode.invoke(originCtx, new StringCatter("\n"),new Thunk(new Thunk.Evaluable<Object> () { public final Object eval() {
			return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { 
			
			new NodeFactory<StringCatter>() {
				// Each line is indent tabs, then the declaration text with the variable's varId as
				// a decimal string. For example, indent 2 and varId 7 give "\t\tcommon.VarTypeRep
				// freshTypeVar_7 = new common.VarTypeRep();".
				public final StringCatter invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
					return (StringCatter) new StringCatter((StringCatter)((NodeFactory)Util.uncheckedCast(new Isilver_core_Monoid_String().getMember_concat())).invoke(originCtx, new Object[] { 
								new Thunk(new Thunk.Evaluable<Object> () { public final Object eval() {
			// repeat builds a list of indent "\t" strings, and the String monoid's concat joins
			// them into the prefix.
			return Prepeat.invoke(originCtx, new StringCatter("\t"), indent);
			} 
		})
						}, null),new StringCatter(new StringCatter("common.VarTypeRep freshTypeVar_"),new StringCatter((StringCatter)new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] { 
								new Thunk(new Thunk.Evaluable<Object> () { public final Object eval() {
			// Casts each element to AvarId to read its varId annotation; an element of another
			// TyVar form would fail here and surface as the TraceException below.
			return ((AvarId)Util.demandIndex(lambdaArgs, 0)).getAnno_silver_compiler_definition_type_varId();
			} 
		})
						}, null),new StringCatter(" = new common.VarTypeRep();"))));
				}
				public final TypeRep getType() {
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }),new BaseTypeRep("silver:compiler:definition:type:TyVar")),new BaseTypeRep( "String")); 
				}
				public final String toString() {
					return "lambda at silver:compiler:translation:java:core:NamedSignature.sv:391:6";
				}
			
			}, vars}, null);
		} 
	}));
	} catch (Throwable t) {
		throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:makeTyVarDecls", t);
	}
	}
	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the Integer indent and children[1] is the list of TyVar.
			return PmakeTyVarDecls.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }),new BaseTypeRep("Integer")),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:type:TyVar"))),new BaseTypeRep( "String")); 
		}
		public final String toString() {
			return "silver:compiler:translation:java:core:makeTyVarDecls";
		}
	}
}
