/*
 * Evaluates a set-valued collection attribute by starting from its base and folding each
 * contributed set in with union.
 */
package silver.compiler.extension.do_notation;

/**
 * The boundVars collection attribute: the union of its base set and each contributed set.
 */
public class CAboundVars extends common.CollectionAttribute {
	public CAboundVars(final int index) {
		super(index);
	}
	public Object eval(final common.DecoratedNode context) {
		// With no base the fold starts from an empty string set; for example, no base and pieces
		// {x} and {y, x} give {x, y}.
		Object result = getBase() == null ? silver.util.treeset.Pempty.invoke(context.originCtx, new silver.core.Isilver_core_Ord_String()) : getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			result = silver.util.treeset.Punion.invoke(context.originCtx, result, getPieces().get(i).eval(context));
		}
		return result;
	}
}
