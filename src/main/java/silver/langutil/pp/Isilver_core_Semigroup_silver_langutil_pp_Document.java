/*
 * Gives Document its Semigroup instance, where append is a factory that builds a cat node from its
 * two arguments. The arguments are not forced, so either side is evaluated only when the cat node
 * needs it. The factory reports the type Document -> Document -> Document and names itself after
 * cat.
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;

import silver.core.CSemigroup;

/**
 * Semigroup instance for Document: append is cat.
 */
public class Isilver_core_Semigroup_silver_langutil_pp_Document implements CSemigroup {

	static final DecoratedNode context = TopNode.singleton;

	@Override
	public NodeFactory<NDocument> getMember_append() {
		// A new factory object is made on each call to getMember_append.
		return new NodeFactory<NDocument>() {
			@Override
			public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The new cat node is not marked unique and keeps the argument order, so the first
				// argument comes first in the result.
				return new Pcat(false, args[0], args[1]);
			}

			@Override
			public final TypeRep getType() {
				final TypeRep doc = new BaseTypeRep("silver:langutil:pp:Document");
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), doc), doc), doc);
			}

			@Override
			public final String toString() {
				return "silver:langutil:pp:cat";
			}
		};
	}
}
