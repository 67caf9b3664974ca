/*
 * Computes a `Type` of the form decorated `Scope` with an inherited-attribute set, where each
 * label in `c_labs` is qualified as `grammarName:label`. The attribute list is produced inside a
 * thunk by mapping a lambda over the labels with list `map` and string `append`. Any throwable
 * raised while building it is wrapped in a `TraceException` naming the function, and `Factory`
 * exposes the same call with its arguments passed in an array.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PinhSetType;
import silver.compiler.definition.type.PnonterminalType;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;

public final class PinhScopeType {
	/**
	 * For grammar "a:b" and labels ["lex", "var"], the set is ["a:b:lex", "a:b:var"]; the two
	 * `Boolean` false flags passed to `PnonterminalType` are fixed.
	 */
	public static NType invoke(final OriginContext originCtx, final Object c_grammarName, final Object c_labs) {
		DecoratedNode context = TopNode.singleton;
		try {
			             return
              new PdecoratedType(
              originCtx.makeNewConstructionOrigin(true),
              false,
              new PnonterminalType(
                originCtx.makeNewConstructionOrigin(true),
                false,
                new common.StringCatter("silver:compiler:extension:scopegraphs:Scope"),
                ConsCell.nil,
                Boolean.valueOf(false),
                Boolean.valueOf(false)
              ),
              new PinhSetType(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public Object eval() {
                  // Applies `map` to the lambda and `c_labs`, so the labels are only traversed
                  // when the inherited-set thunk is demanded.
                  return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new NodeFactory<StringCatter>() {
									public final StringCatter invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNotApplicable) {
										// Concatenates right-nested, as `grammarName ++ (":" ++
										// label)`, and the inner parts stay thunks until `append`
										// needs them.
										return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{c_grammarName, new Thunk(new Thunk.Evaluable() {
															@Override
															public Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(":"), new Thunk(new Thunk.Evaluable() {
																	@Override
																	public Object eval() {
																		// Demands the lambda's single argument, the current
																		// label.
																		return Util.demandIndex(lambdaArgs, 0);
																	}
																})}, null);
															}
														})}, null);
									}
                    public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")); }
                    public final String toString() { return "lambda at silver:compiler:extension:scopegraphs:Util.sv:130:19"; }
                  }, c_labs}, null);
                }
              })
              )
              );
		} catch(final Throwable t) {
			// Any throwable from building the type is wrapped with the function's name.
			throw new TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:inhScopeType", t);
		}
	}
	public static final NodeFactory<NType> factory = new Factory();

	public static final class Factory extends NodeFactory<NType> {
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PinhScopeType.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Curried arity-2 type: `String`, then a `String` list, giving `Type`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:inhScopeType";
		}
	}
}
