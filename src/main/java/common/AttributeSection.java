/*
 * Builds the runtime function behind an attribute section, which decorates its argument and reads
 * one synthesized attribute from it.
 */
package common;

/**
 * Attribute sections (.attr): functions that read one attribute of their argument.
 */
public final class AttributeSection {
	private AttributeSection() {}

	/**
	 * The section on an undecorated argument: decorates it in the context where the section stands,
	 * with no inherited attributes, and reads synthesized attribute attrIndex.
	 */
	public static final class Undecorated extends NodeFactory<Object> {
		private final int attrIndex;
		private final DecoratedNode context;

		public Undecorated(final int attrIndex, final DecoratedNode context) {
			this.attrIndex = attrIndex;
			this.context = context;
		}

		@Override
		public Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Only the first argument is demanded. It is decorated with no inherited equations and
			// no decoration site, with context as parent, so any inherited attribute it needs
			// falls back as DecoratedNode.evalInherited allows, or fails.
			return ((Decorable) Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(attrIndex);
		}

		@Override
		public TypeRep getType() {
			// Function(1) applied to two fresh variables: one argument of any type to a result of
			// any type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public String toString() {
			return "attribute section";
		}
	}
}
