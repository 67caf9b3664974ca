/*
 * Holds one lazy thunk whose closure is given this holder; outer is still null when that closure
 * is built, since field initializers run first.
 */
package silver.compiler.translation.java.core;

/**
 * Holds the closures that compute the annotation names of the nonterminal; each is built once, with this holder as the
 * way back to the production being translated.
 */
class Init$540$2$15$2 {
	final Init$540$2$15 outer;
	final common.Thunk<Object> c1 = new common.Thunk<Object>(new InitClosure540x2x15x2x1(this));

	Init$540$2$15$2(final Init$540$2$15 o) {
		this.outer = o;
	}
}
