/*
 * Builds a Ppair whose two components are separate thunks, so neither decoration runs until its
 * component is demanded.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

import silver.core.Ppair;

class PairThunk implements Thunk.Evaluable<Object> {

final FunSplitConsThunk outer;

 PairThunk(final FunSplitConsThunk o) { this.outer = o; }

public final Object eval() {
return new Ppair(new Thunk(new DecorateFstThunk(this)), new Thunk(new DecorateSndFstThunk(this)));
}

}
