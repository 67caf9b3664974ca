/*
 * Holds a node factory built right away from this holder and a nested holder, both created before
 * outer is assigned.
 */
package silver.compiler.translation.java.core;

/**
 * Holds the closures that compute the annotation names of the nonterminal; each is built once, with this holder as the
 * way back to the production being translated.
 */
class Init$540$2$15 {
	final Init$540$2 outer;
	final common.NodeFactory<?> c1 = new InitClosure540x2x15x1(this);
	final Init$540$2$15$2 c2 = new Init$540$2$15$2(this);

	Init$540$2$15(final Init$540$2 o) {
		this.outer = o;
	}
}
