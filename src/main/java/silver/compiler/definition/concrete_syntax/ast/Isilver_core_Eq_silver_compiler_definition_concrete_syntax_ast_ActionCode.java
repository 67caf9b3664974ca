/*
 * Supplies equality for ActionCode values. Two values are equal when the string forms of their
 * acodeSrc annotations match. The eq member is returned as a two-argument node factory that
 * callers apply to an argument array.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.NodeFactory;

import silver.core.CEq;

public class Isilver_core_Eq_silver_compiler_definition_concrete_syntax_ast_ActionCode implements CEq {

	static final common.DecoratedNode context = common.TopNode.singleton;

	public Isilver_core_Eq_silver_compiler_definition_concrete_syntax_ast_ActionCode() {

		super();}

	

	/**
	 * A new factory object is built on each call. It carries no state, so separate instances
	 * behave identically.
	 */
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			public final Boolean invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
				// Both arguments are cast to AacodeSrc, so any other ActionCode form raises
				// ClassCastException. Each annotation is converted with toString and compared with
				// String.equals, which makes the comparison exact and case-sensitive.
				return ((silver.compiler.definition.concrete_syntax.ast.AacodeSrc) common.Util.<silver.compiler.definition.concrete_syntax.ast.AacodeSrc>demandIndex(lambdaArgs, 0)).getAnno_silver_compiler_definition_concrete_syntax_ast_acodeSrc().toString().equals(((silver.compiler.definition.concrete_syntax.ast.AacodeSrc) common.Util.<silver.compiler.definition.concrete_syntax.ast.AacodeSrc>demandIndex(lambdaArgs, 1)).getAnno_silver_compiler_definition_concrete_syntax_ast_acodeSrc().toString());
			}
			public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:ActionCode")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:ActionCode")), new common.BaseTypeRep("Boolean")); }
			public final String toString() { return "lambda at silver:compiler:definition:concrete_syntax:ast:Syntax.sv:503:7";}
		};
	}
	
}
