/*
 * Decorates a tree that has frame and freeVars attributes, supplying only frame, and returns its
 * freeVars value. The caller passes both attribute indices, so one implementation serves every
 * such nonterminal. getFactory binds a pair of indices into a NodeFactory that takes frame and the
 * tree as positional children.
 */
package silver.compiler.extension.patternmatching;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

/**
 * The function getFreeVars, for any nonterminal that has the frame and freeVars attributes: it
 * decorates a tree with frame alone and gives its freeVars.
 */
public final class PgetFreeVars {
	public static Object invoke(final OriginContext originCtx, final int frameIndex, final int freeVarsIndex, final Object frame, final Object tree) {
		try {
			final Node t = (Node) Util.demand(tree);
			// Sized to all of the tree's inherited attributes, but only the frame slot is filled;
			// every other entry stays null.
			final Lazy[] inhs = new Lazy[t.getNumberOfInhAttrs()];
			inhs[frameIndex] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					// frame is demanded inside the thunk, not before decoration, so it is forced
					// only if the tree reads it.
					return Util.demand(frame);
				}
			};
			// Decorated under TopNode, so the tree has no real parent; the result is the
			// synthesized value at freeVarsIndex.
			return t.decorate(common.TopNode.singleton, inhs).synthesized(freeVarsIndex);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:getFreeVars", t);
		}
	}

	/**
	 * The function at one nonterminal, given the indices of frame and freeVars on it.
	 */
	public static NodeFactory<Object> getFactory(final int frameIndex, final int freeVarsIndex) {
		return new NodeFactory<Object>() {
			public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
				return PgetFreeVars.invoke(originCtx, frameIndex, freeVarsIndex, children[0], children[1]);
			}

			// The tree's type is a fresh type variable because one factory shape serves many
			// nonterminals: it takes a BlockContext and any a, and gives a Set of String.
			public final TypeRep getType() {
				final common.VarTypeRep a = new common.VarTypeRep();
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:BlockContext")), a), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), new common.BaseTypeRep("String")));
			}

			public final String toString() {
				return "silver:compiler:extension:patternmatching:getFreeVars";
			}
		};
	}
}
