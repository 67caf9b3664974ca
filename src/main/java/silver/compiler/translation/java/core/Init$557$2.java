/*
 * Holds the lazy pieces for one decorated node: nine thunks and one nested holder, c39, each
 * constructed with this so its closure can read context later. Field initializers run before the
 * constructor body assigns context, so context is still null while they are being built and must
 * not be read during construction.
 */
package silver.compiler.translation.java.core;

/**
 * Holds the closures that compute the child and constructor pieces of a production's Java text; each is built once, with this holder as the
 * way back to the production being translated.
 */
class Init$557$2 {
	final common.DecoratedNode context;
	final common.Thunk<Object> c25 = new common.Thunk<Object>(new InitClosure557x2x25(this));
	final common.Thunk<Object> c26 = new common.Thunk<Object>(new InitClosure557x2x26(this));
	final common.Thunk<Object> c27 = new common.Thunk<Object>(new InitClosure557x2x27(this));
	final common.Thunk<Object> c28 = new common.Thunk<Object>(new InitClosure557x2x28(this));
	final common.Thunk<Object> c29 = new common.Thunk<Object>(new InitClosure557x2x29(this));
	final common.Thunk<Object> c30 = new common.Thunk<Object>(new InitClosure557x2x30(this));
	final common.Thunk<Object> c31 = new common.Thunk<Object>(new InitClosure557x2x31(this));
	final common.Thunk<Object> c32 = new common.Thunk<Object>(new InitClosure557x2x32(this));
	final common.Thunk<Object> c38 = new common.Thunk<Object>(new InitClosure557x2x38(this));
	final Init$557$2$39 c39 = new Init$557$2$39(this);

	/**
	 * Only stores the node; every thunk and holder above already exists by the time this body
	 * runs.
	 */
	Init$557$2(final common.DecoratedNode o) {
		this.context = o;
	}
}
