/*
 * Gathers the lazy pieces computed for one decorated node: the thunks c5 to c23 and the nested
 * holders c7, c15 and c37, each constructed with this passed in. Field initializers run before the
 * constructor body, so context is still null while they are built, and anything that reads it must
 * wait until construction has finished.
 */
package silver.compiler.translation.java.core;

/**
 * Holds the closures that compute the type and signature pieces of a production's Java text; each is built once, with this holder as the
 * way back to the production being translated.
 */
class Init$540$2 {
	/**
	 * The node that deeper closures climb back to; InitClosure540x2x7x2x1x1x1, for example,
	 * follows five outer links to reach it.
	 */
	final common.DecoratedNode context;
	final common.Thunk<Object> c5 = new common.Thunk<Object>(new InitClosure540x2x5(this));
	final common.Thunk<Object> c6 = new common.Thunk<Object>(new InitClosure540x2x6(this));
	final Init$540$2$7 c7 = new Init$540$2$7(this);
	final Init$540$2$15 c15 = new Init$540$2$15(this);
	final common.Thunk<Object> c18 = new common.Thunk<Object>(new InitClosure540x2x18(this));
	final common.Thunk<Object> c19 = new common.Thunk<Object>(new InitClosure540x2x19(this));
	final common.Thunk<Object> c21 = new common.Thunk<Object>(new InitClosure540x2x21(this));
	final common.Thunk<Object> c23 = new common.Thunk<Object>(new InitClosure540x2x23(this));
	final Init$540$2$37 c37 = new Init$540$2$37(this);

	Init$540$2(final common.DecoratedNode o) {
		this.context = o;
	}
}
