/*
 * Holds a set of lazy thunks, each wrapping a closure that receives this holder, plus a nested
 * holder c22. All of them are built by field initializers, which run before the constructor
 * assigns this$1. So every closure and c22 get a holder whose this$1 is still null at that moment,
 * and they can follow it outward only after construction ends.
 */
package silver.compiler.translation.java.core;

/**
 * Holds the closures that compute the pieces of a production's Java text; each is built once, with this holder as the
 * way back to the production being translated.
 */
class Init$397$1$2 {
	final Init$397$1 this$1;
	final common.Thunk<Object> c1 = new common.Thunk<Object>(new InitClosure397x1x2x1(this));
	final common.Thunk<Object> c2 = new common.Thunk<Object>(new InitClosure397x1x2x2(this));
	final common.Thunk<Object> c10 = new common.Thunk<Object>(new InitClosure397x1x2x10(this));
	final common.Thunk<Object> c11 = new common.Thunk<Object>(new InitClosure397x1x2x11(this));
	final common.Thunk<Object> c12 = new common.Thunk<Object>(new InitClosure397x1x2x12(this));
	final common.Thunk<Object> c13 = new common.Thunk<Object>(new InitClosure397x1x2x13(this));
	final common.Thunk<Object> c14 = new common.Thunk<Object>(new InitClosure397x1x2x14(this));
	final common.Thunk<Object> c15 = new common.Thunk<Object>(new InitClosure397x1x2x15(this));
	final common.Thunk<Object> c16 = new common.Thunk<Object>(new InitClosure397x1x2x16(this));
	final common.Thunk<Object> c17 = new common.Thunk<Object>(new InitClosure397x1x2x17(this));
	final common.Thunk<Object> c18 = new common.Thunk<Object>(new InitClosure397x1x2x18(this));
	final common.Thunk<Object> c19 = new common.Thunk<Object>(new InitClosure397x1x2x19(this));
	final common.Thunk<Object> c20 = new common.Thunk<Object>(new InitClosure397x1x2x20(this));
	final common.Thunk<Object> c21 = new common.Thunk<Object>(new InitClosure397x1x2x21(this));
	/**
	 * The nested holder is built last and keeps this holder as this$2, its way back to the fields
	 * above.
	 */
	final Init$397$1$2$22 c22 = new Init$397$1$2$22(this);

	Init$397$1$2(final Init$397$1 o) {
		// Assigned only after all the closures above have been built.
		this.this$1 = o;
	}
}
