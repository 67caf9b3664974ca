/*
 * Lazily supplies the PconsAbellaDefs factory, which FoldDefs hands to Pfoldr as the function that
 * puts one clause in front of an existing Defs.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

import silver.compiler.extension.abella_compilation.abella.PconsAbellaDefs;

class DefsFactory implements Thunk.Evaluable<Object> {
    final FoldDefs outer;

    DefsFactory(final FoldDefs outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final Object eval() {
        return PconsAbellaDefs.factory;
    }
}
