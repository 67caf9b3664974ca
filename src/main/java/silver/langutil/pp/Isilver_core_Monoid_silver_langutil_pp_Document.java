package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.CMonoid;
import silver.core.CSemigroup;

/**
 * Monoid instance for Document: mempty is notext, append is cat and concat the cat of a list.
 */
public class Isilver_core_Monoid_silver_langutil_pp_Document implements CMonoid {

	static final DecoratedNode context = TopNode.singleton;

	public CSemigroup getSuper_silver_core_Semigroup() {
		return new Isilver_core_Semigroup_silver_langutil_pp_Document();
	}

	@Override
	public NodeFactory<NDocument> getMember_append() {
		return new Isilver_core_Semigroup_silver_langutil_pp_Document().getMember_append();
	}

	@Override
	public Object getMember_mempty() {
		return new Pnotext(false);
	}

	public NodeFactory<NDocument> getMember_concat() {
		return new NodeFactory<NDocument>() {
			@Override
			public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final java.util.ArrayList<Object> docs = new java.util.ArrayList<Object>();
				for (ConsCell c = (ConsCell) Util.demandIndex(args, 0); !c.nil(); c = c.tail()) {
					docs.add(c.head());
				}
				NDocument result = new Pnotext(false);
				for (int i = docs.size() - 1; i >= 0; i--) {
					result = new Pcat(false, docs.get(i), result);
				}
				return result;
			}

			@Override
			public final TypeRep getType() {
				final TypeRep doc = new BaseTypeRep("silver:langutil:pp:Document");
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), doc)), doc);
			}

			@Override
			public final String toString() {
				return "silver:core:concat";
			}
		};
	}
}
