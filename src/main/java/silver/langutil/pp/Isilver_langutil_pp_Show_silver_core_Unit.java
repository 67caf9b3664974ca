/*
 * Prints the unit value as the fixed text "()". The factory from getMember_pp ignores its
 * arguments, so it never forces them. It builds no thunks and has no failure case. getType reports
 * the function type Unit -> Document.
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.TypeRep;

public class Isilver_langutil_pp_Show_silver_core_Unit implements CShow {

	static final DecoratedNode context = TopNode.singleton;

	/**
	 * The class holds no dictionaries, so the constructor has nothing to store.
	 */
	public Isilver_langutil_pp_Show_silver_core_Unit() {

	}
	@Override
	public NodeFactory<NDocument> getMember_pp() {
		return new NodeFactory<NDocument>() {
			@Override
			public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNodes) {
				return
					/*
					*
					* show function for Unit
					*
					*
					*/
					new Ptext(false,
						new StringCatter("()") );
			}

			@Override
			public final TypeRep getType() {
				return
					new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("silver:langutil:pp:Document"));
			}
			@Override
			public final String toString() {
				return "lambda at silver:langutil:pp:Show.sv:84:7";
			}

		};
	}
}
