/*
 * Lazily yields the unparsed text of one Definition, the first argument of the fold step built by
 * AppendDefinitionFactory.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Decorable;
import common.Lazy;
import common.Thunk;
import common.Util;

class UnparseDefinition
        implements Thunk.Evaluable<Object> {
    final Object[] lambdaArgs;
    final AppendDefinitionFactory owner;

    UnparseDefinition(AppendDefinitionFactory owner, Object[] os) {
        this.owner = owner;
        lambdaArgs = os;
    }

    @Override
    public final Object eval() {
        // Decorates the raw Definition with the context of the frame reached through the owner
        // chain. No inherited attributes are supplied. It then reads the unparse synthesized
        // attribute.
        return ((Decorable) Util.demandIndex(this.lambdaArgs, 0)).decorate(owner.owner.owner.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context, (Lazy[]) null).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Definition);
    }
}
