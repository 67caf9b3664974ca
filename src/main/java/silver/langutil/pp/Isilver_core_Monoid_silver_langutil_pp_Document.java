/*
 * Gives Document its Monoid instance: mempty is a fresh notext node, not marked unique, and the
 * superclass comes from the Document semigroup instance.
 */
package silver.langutil.pp;

import common.DecoratedNode;
import common.TopNode;

import silver.core.CMonoid;
import silver.core.CSemigroup;

/**
 * Monoid instance for Document: mempty is notext, append is cat.
 */
public class Isilver_core_Monoid_silver_langutil_pp_Document implements CMonoid {

	static final DecoratedNode context = TopNode.singleton;

	@Override
	public CSemigroup getSuper_silver_core_Semigroup() {
		// A new semigroup instance is made on every call.
		return new Isilver_core_Semigroup_silver_langutil_pp_Document();
	}

	@Override
	public Object getMember_mempty() {
		return new Pnotext(false);
	}
}
