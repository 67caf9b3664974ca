/*
 * Builds one AGDcl holding the occurs declarations for every attribute in a list against every
 * nonterminal in another list. It walks the attribute list one cell at a time and hands each head,
 * with the whole nonterminal list, to PmakeOccursDclsHelp. The rest of the list is left in a
 * thunk, so later attributes are processed only when that part of the result is demanded. The
 * nonterminal list is passed on without being forced here.
 */
package silver.compiler.extension.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PemptyAGDcl;

/**
 * The occurs declarations of every attribute of ats on every nonterminal of nts.
 */
public final class PmakeOccursDcls {
	public static NAGDcl invoke(final OriginContext originCtx, final Object c_ats, final Object c_nts) {
		try {
			final ConsCell ats = (ConsCell)Util.demand(c_ats);
			// The empty list ends the chain, so for attributes [a1, a2] the result is
			// append(help(a1), append(help(a2), empty)).
			if(ats.nil()) return new PemptyAGDcl(false);
			// The recursive call on the tail is wrapped in a Thunk, so it runs only when the
			// append's second child is demanded.
			return new PappendAGDcl(false, PmakeOccursDclsHelp.invoke(originCtx, ats.head(), c_nts), new Thunk<Object>(() -> invoke(originCtx, ats.tail(), c_nts)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:convenience:makeOccursDcls", t);
		}
	}

	public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children are positional: index 0 is the attribute list and index 1 is the
			// nonterminal list.
			return PmakeOccursDcls.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a two-argument function that takes two lists of QNameWithTL and returns
			// AGDcl.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL"))), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:convenience:makeOccursDcls";
		}
	}
}
