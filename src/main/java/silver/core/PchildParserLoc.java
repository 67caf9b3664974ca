/*
 * Maps a location measured inside a sub-parse back onto the enclosing text. Both locations are
 * decorated, and their line, column and index attributes are read. A new location is built in the
 * parent's file, shifted by the parent's start position and by the four offsets the caller passes.
 * The nested Factory exposes the same computation as a six-argument function value that takes its
 * arguments as an array.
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
import common.DecoratedNode;
import common.Node;

/**
 * The location of a parse within a larger text: loc, a location within the text that starts at parentLoc, offset past it by the given line and column offsets and the given index offsets.
 */
public final class PchildParserLoc {
	/**
	 * Any of the six arguments may be a thunk. Each is forced with Util.demand before use, and the
	 * offsets are forced again every time they are used.
	 */
	public static NLocation invoke(final OriginContext originCtx, final Object parentLoc, final Object loc, final Object lineOffset, final Object colOffset, final Object indexOffset, final Object endIndexOffset) {
		try {
			// Both locations are decorated so their synthesized attributes can be read. The
			// filename always comes from the parent.
			final DecoratedNode parent = ((Node)Util.demand(parentLoc)).decorate(originCtx);
			final DecoratedNode child = ((Node)Util.demand(loc)).decorate(originCtx);
			final int line = (Integer)child.synthesized(Init.silver_core_line__ON__silver_core_Location);
			final int endLine = (Integer)child.synthesized(Init.silver_core_endLine__ON__silver_core_Location);
			final int parentLine = (Integer)parent.synthesized(Init.silver_core_line__ON__silver_core_Location);
			final int parentColumn = (Integer)parent.synthesized(Init.silver_core_column__ON__silver_core_Location);
			final int parentIndex = (Integer)parent.synthesized(Init.silver_core_index__ON__silver_core_Location);
			final int column = (Integer)child.synthesized(Init.silver_core_column__ON__silver_core_Location);
			final int endColumn = (Integer)child.synthesized(Init.silver_core_endColumn__ON__silver_core_Location);
			return new Ploc(false, parent.synthesized(Init.silver_core_filename__ON__silver_core_Location),
				parentLine + line - 1 + ((Integer)Util.demand(lineOffset)).intValue(), (line == 1 ? parentColumn + column : column) + ((Integer)Util.demand(colOffset)).intValue(),
				parentLine + endLine - 1 + ((Integer)Util.demand(lineOffset)).intValue(), (endLine == 1 ? parentColumn + endColumn : endColumn) + ((Integer)Util.demand(colOffset)).intValue(),
				parentIndex + (Integer)child.synthesized(Init.silver_core_index__ON__silver_core_Location) + ((Integer)Util.demand(indexOffset)).intValue(),
				parentIndex + (Integer)child.synthesized(Init.silver_core_endIndex__ON__silver_core_Location) + ((Integer)Util.demand(endIndexOffset)).intValue());
		} catch (final Throwable t) {
			// Any failure, including a ClassCastException from a wrongly typed argument, is
			// rethrown wrapped with the function's name.
			throw new TraceException("Error while evaluating function silver:core:childParserLoc", t);
		}
	}

	public static final NodeFactory<NLocation> factory = new Factory();

	public static final class Factory extends NodeFactory<NLocation> {

		@Override
		public final NLocation invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children are passed by position in the order parentLoc, loc, lineOffset, colOffset,
			// indexOffset, endIndexOffset.
			return PchildParserLoc.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final TypeRep getType() {
			// Curried type Location, Location and four Integers to Location, with one application
			// per argument.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("silver:core:Location"));
		}

		@Override
		public final String toString() {
			return "silver:core:childParserLoc";
		}
	}
}
