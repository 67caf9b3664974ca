/*
 * Decides by breadth-first search whether a target grammar name can be reached from a list of
 * start names by following export edges. The start names come from es. Each polled name is
 * compared with the target before it is expanded, and its exported grammars, looked up through the
 * environment tree e, are then queued. A seen set stops cycles, and the Factory exposes the check
 * as a three-argument function value.
 */
package silver.compiler.driver.util;

/**
 * Whether grammar g is one of es or is exported, directly or transitively, by one of them.
 */
public final class PisExportedBy {
	public static Boolean invoke(final common.OriginContext originCtx, final Object c_g, final Object c_es, final Object c_e) {
		try {
			final String target = ((common.StringCatter) common.Util.demand(c_g)).toString();
			// Names already expanded; it keeps the loop finite even when grammars export each
			// other.
			final java.util.Set<String> seen = new java.util.HashSet<String>();
			final java.util.ArrayDeque<Object> todo = new java.util.ArrayDeque<Object>();
			// Walks the list cell by cell. Heads are queued as they are and are only demanded when
			// polled.
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(c_es); !l.nil(); l = l.tail()) todo.add(l.head());
			// Follows exports transitively from the given grammars; each grammar is visited once.
			while (!todo.isEmpty()) {
				final String name = ((common.StringCatter) common.Util.demand(todo.poll())).toString();
				// The target check comes before the seen check, so a name listed directly in es
				// matches even if no export leads to it.
				if (name.equals(target)) return true;
				// HashSet.add returns false for a name already expanded, so its exports are not
				// queued a second time.
				if (!seen.add(name)) continue;
				// The search may return several RootSpec entries for one name, and the exported
				// grammars of every entry are queued. A name with no entries adds nothing.
				for (common.ConsCell r = silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, new common.StringCatter(name), c_e); !r.nil(); r = r.tail()) {
					for (common.ConsCell x = (common.ConsCell) ((common.DecoratedNode) common.Util.demand(r.head())).synthesized(Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_RootSpec); !x.nil(); x = x.tail()) todo.add(x.head());
				}
			}
			// Reached only when the queue empties without meeting the target, which includes the
			// case where es is empty.
			return false;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:util:isExportedBy", t);
		}
	}

	public static final common.NodeFactory<Boolean> factory = new Factory();
	public static final class Factory extends common.NodeFactory<Boolean> {
		public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PisExportedBy.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvTree"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new common.BaseTypeRep("Boolean"));
		}
		public final String toString() { return "silver:compiler:driver:util:isExportedBy"; }
	}
}
