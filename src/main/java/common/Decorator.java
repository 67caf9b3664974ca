/*
 * Defines per-nonterminal hooks that change a production's tables in place. The auto-copy helper
 * fills each child's empty inherited slot with an equation that passes on the parent's value of
 * the same attribute.
 */
package common;

import java.util.List;

/**
 * Something a grammar adds to every production of a nonterminal, even productions of other
 * grammars: such as copying an inherited attribute to each child that lacks an equation for it.
 * A nonterminal's decorators are applied to each of its productions when its grammar starts.
 */
public abstract class Decorator {
	public abstract void decorate(RTTIManager.Prodleton<?> production);

	public static void applyDecorators(final List<Decorator> decorators, final RTTIManager.Prodleton<?> production) {
		// Applied in list order; each decorator sees what the earlier ones wrote.
		for (final Decorator d : decorators) {
			d.decorate(production);
		}
	}

	/**
	 * Makes the inherited attribute attrName of production's nonterminal pass unchanged to each
	 * child on which it occurs and for which the production gives no equation.
	 */
	protected void decorateAutoCopy(final RTTIManager.Prodleton<?> production, final String attrName) {
		// The attribute's position in the production's own nonterminal. If it does not occur
		// there, no copy is made.
		final int parentIndex = indexOf(production.getOccursInh(), attrName);
		if (parentIndex < 0) {
			return;
		}
		// Evaluated in the production's decorated node (child equations run in the parent's
		// context), so it reads the parent's value. For example, if "env" is inherited slot 2 on
		// the parent, this reads inherited(2).
		final Lazy copy = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				return context.inherited(parentIndex);
			}
		};
		final Lazy[][] tables = production.getChildInheritedAttributes();
		final String[] types = production.getChildTypes();
		for (int i = 0; i < tables.length; i++) {
			// Children with no equation table or no known type are skipped.
			if (tables[i] == null || types == null || types[i] == null) {
				continue;
			}
			final int childIndex = indexOf(RTTIManager.getOccursInh(types[i]), attrName);
			// Only empty slots are filled, so an equation the production gives, or one an earlier
			// decorator wrote, is kept. The table is changed in place.
			if (childIndex >= 0 && tables[i][childIndex] == null) {
				tables[i][childIndex] = copy;
			}
		}
	}

	private static int indexOf(final String[] names, final String name) {
		if (names != null) {
			for (int i = 0; i < names.length; i++) {
				if (name.equals(names[i])) {
					return i;
				}
			}
		}
		return -1;
	}
}
