/*
 * The String instance of DatalogRepresentable, where toDatalogID gives back its single argument
 * unchanged. Each call to getMember_toDatalogID builds a new anonymous factory.
 */
package silver.compiler.extension.datalog;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;

/**
 * A string is its own Datalog identifier.
 */
public class Isilver_compiler_extension_datalog_DatalogRepresentable_String implements CDatalogRepresentable {
	@Override
	public NodeFactory<StringCatter> getMember_toDatalogID() {
		return new NodeFactory<StringCatter>() {
			@Override
			public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Forces args[0] and casts it, so a value that is not a StringCatter fails with
				// ClassCastException.
				return (StringCatter)Util.demandIndex(args, 0);
			}

			@Override
			public final TypeRep getType() {
				// The type is String -> String: a one-argument function.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String"));
			}

			@Override
			public final String toString() {
				return "silver:compiler:extension:datalog:toDatalogID";
			}
		};
	}
}
