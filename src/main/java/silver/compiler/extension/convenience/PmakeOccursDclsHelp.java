/*
 * Builds, for a single attribute, one attribution declaration per nonterminal in a list. The
 * declarations are chained as right-nested appends that end in an empty declaration. Each
 * declaration is made from fixed-text tokens ("attribute", "occurs", "on", ";"), all placed at a
 * bogus location, together with the first two children of the attribute node and of the current
 * nonterminal node. The attribute node is demanded once and reused by the deferred call on the
 * rest of the list.
 */
package silver.compiler.extension.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PattributionDcl;
import silver.compiler.definition.core.PemptyAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.core.NLocation;
import silver.core.PbogusLoc;

/**
 * The occurs declarations of the attribute at (a name with its type arguments) on every
 * nonterminal of nts.
 */
public final class PmakeOccursDclsHelp {
	public static NAGDcl invoke(final OriginContext originCtx, final Object c_at, final Object c_nts) {
		try {
			final ConsCell nts = (ConsCell)Util.demand(c_nts);
			// The list is checked before the attribute is demanded, so an empty nonterminal list
			// never forces the attribute.
			if(nts.nil()) return new PemptyAGDcl(false);
			final Node at = (Node)Util.demand(c_at);
			final Node nt = (Node)Util.demand(nts.head());
			// A new bogus location is made on each call and shared by the four tokens of this one
			// declaration.
			final NLocation loc = PbogusLoc.invoke(originCtx);
			// For nonterminals [n1, n2] this yields append(dcl(at, n1), append(dcl(at, n2),
			// empty)), with the children of at and nt taken lazily.
			return new PappendAGDcl(false,
				new PattributionDcl(false, new TAttribute_kwd(new StringCatter("attribute"), loc), at.getChildLazy(0), at.getChildLazy(1), new TOccurs_kwd(new StringCatter("occurs"), loc), new TOn_kwd(new StringCatter("on"), loc), nt.getChildLazy(0), nt.getChildLazy(1), new TSemi_t(new StringCatter(";"), loc)),
				new Thunk<Object>(() -> invoke(originCtx, at, nts.tail())));
		} catch (Throwable t) {
			// Any failure is rethrown with this function's name attached, so the trace shows which
			// generated function failed.
			throw new TraceException("Error while evaluating function silver:compiler:extension:convenience:makeOccursDclsHelp", t);
		}
	}

	public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Index 0 is the single attribute and index 1 is the nonterminal list.
			return PmakeOccursDclsHelp.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Differs from makeOccursDcls only in its first argument, which is a single
			// QNameWithTL rather than a list.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL"))), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:convenience:makeOccursDclsHelp";
		}
	}
}
