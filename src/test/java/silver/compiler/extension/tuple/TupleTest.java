/*
 * Reflects a hand-built two-element tuple expression, (1, 2), into a generic AST and checks that
 * its location annotation reifies back to the Location the outer node was given.
 */
package silver.compiler.extension.tuple;

import static org.junit.jupiter.api.Assertions.*;
import static silver.Lib.*;

import common.BaseTypeRep;
import common.ConsCell;
import common.Reflection;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.definition.core.PintConst;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TInt_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.PconsNamedAST;
import silver.core.PnamedAST;
import silver.core.PnonterminalAST;
import silver.core.Ploc;

class TupleTest {
	@BeforeAll
	static void init() {
		initLibrary();
	}

	@Test
	void reflectedTupleExpressionCarriesItsLocation() {
		final Ploc loc = new Ploc(s("T.sv"), 3, 4, 3, 10, 20, 26);
		// The two-element list production takes its own location as its last argument, as the
		// outer tuple expression does, and all tokens reuse the same location.
		final PtupleExpr tuple = new PtupleExpr(new TLParen_t(s("("), loc),
			new PtupleList_2Elements(new PintConst(new TInt_t(s("1"), loc)), new TComma_t(s(","), loc), new PintConst(new TInt_t(s("2"), loc)), loc),
			new TRParen_t(s(")"), loc), loc);
		// The casts assume the location is the first annotation; a reflected node with no
		// annotations would fail the cast to PconsNamedAST.
		final PnamedAST anno = (PnamedAST) ((PconsNamedAST) ((PnonterminalAST) Reflection.reflect(ConsCell.nil, tuple)).getChild_annotations()).getChild_h();
		assertEquals("silver:core:location", str(anno.getChild_n()));
		final Ploc back = (Ploc) Reflection.reify(ConsCell.nil, new BaseTypeRep("silver:core:Location"), anno.getChild_v());
		assertEquals("T.sv", str(back.getChild_filename()));
		assertEquals(3, back.getChild_line());
		// Column is checked here too: the third constructor argument, 4, comes back as the column.
		assertEquals(4, back.getChild_column());
	}
}
