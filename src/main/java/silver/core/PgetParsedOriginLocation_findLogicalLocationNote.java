/*
 * Scans a list of origin notes in order for the first PlogicalLocationNote and wraps its location
 * in a Pjust. Other note kinds are skipped. An empty list, or one with no such note, yields
 * Pnothing. The scan stops at the first match, so later notes, duplicates included, are never
 * examined.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * The location given by the first logical-location note of a list of notes.
 */
public final class PgetParsedOriginLocation_findLogicalLocationNote {
	public static NMaybe invoke(final OriginContext originCtx, final Object notes) {
		try {
			// Walks the cells with tail() until nil. For [n1, logicalLocationNote(l1),
			// logicalLocationNote(l2)], the result is a Pjust of l1.
			for (ConsCell c = (ConsCell)Util.demand(notes); !c.nil(); c = c.tail()) {
				if (c.head() instanceof PlogicalLocationNote) {
					return new Pjust(false, ((PlogicalLocationNote)c.head()).getChild_loc());
				}
			}
			return new Pnothing(false);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:getParsedOriginLocation_findLogicalLocationNote", t);
		}
	}

	public static final NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybe> {

		@Override
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetParsedOriginLocation_findLogicalLocationNote.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:core:Location")));
		}

		@Override
		public final String toString() {
			return "silver:core:getParsedOriginLocation_findLogicalLocationNote";
		}
	}
}
