/*
 * When forced, returns the undecorated form of the node held in the context field two outer links
 * up.
 */
package silver.compiler.translation.java.core;

/**
 * The production whose location is shown: the node of the enclosing Init$557$2 context.
 */
class InitClosure557x2x25x1 implements common.Thunk.Evaluable<Object> {
	final InitClosure557x2x25 outer;

	InitClosure557x2x25x1(final InitClosure557x2x25 o) {
		this.outer = o;
	}

	public final Object eval() {
		return outer.outer.context.undecorate();
	}
}
