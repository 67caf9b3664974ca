/*
 * Builds rewrite strategies from pattern and expression trees, applies them with rewriteWith, and
 * checks the genericShow text of the result: just of the rewritten term on success, nothing on
 * failure.
 */
package silver.rewrite;

import static org.junit.jupiter.api.Assertions.*;
import static silver.Lib.*;

import common.VarTypeRep;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.core.PgenericShow;
import silver.core.Pjust;
import silver.core.Ppair;

class RewriteTest {
	@BeforeAll
	static void init() {
		initLibrary();
	}

	/** rule on Pair of | pair(a, b) -> pair(b, a) end */
	static final NStrategy swap = new PrewriteRule(
		new PprodCallASTPattern(s("silver:core:pair"), new PconsASTPattern(new PvarASTPattern(s("a")), new PconsASTPattern(new PvarASTPattern(s("b")), new PnilASTPattern())), new PnilNamedASTPattern()),
		new PprodCallASTExpr(s("silver:core:pair"), new PconsASTExpr(new PvarASTExpr(s("b")), new PconsASTExpr(new PvarASTExpr(s("a")), new PnilASTExpr())), new PnilNamedASTExpr()));

	static String rewrite(final NStrategy s, final Object term) {
		return str(PgenericShow.invoke(O, PrewriteWith.invoke(O, new VarTypeRep(), s, term)));
	}

	@Test
	void onceTopDownRewritesTheFirstMatch() {
		assertEquals("silver:core:just([silver:core:pair(2, 1), silver:core:pair(3, 4)])", rewrite(new PonceTopDown(swap), list(new Ppair(1, 2), new Ppair(3, 4))));
		// A list holding only a just value contains no pair, so the strategy fails and the result
		// is nothing.
		assertEquals("silver:core:nothing()", rewrite(new PonceTopDown(swap), list(new Pjust(1))));
	}

	@Test
	void floatModulusIsTheRemainder() {
		/* rule on Pair of | pair(a, b) -> pair(a % b, b) end */
		final NStrategy mod = new PrewriteRule(
			new PprodCallASTPattern(s("silver:core:pair"), new PconsASTPattern(new PvarASTPattern(s("a")), new PconsASTPattern(new PvarASTPattern(s("b")), new PnilASTPattern())), new PnilNamedASTPattern()),
			new PprodCallASTExpr(s("silver:core:pair"), new PconsASTExpr(new PmodulusASTExpr(new PvarASTExpr(s("a")), new PvarASTExpr(s("b"))), new PconsASTExpr(new PvarASTExpr(s("b")), new PnilASTExpr())), new PnilNamedASTExpr()));
		// 7.5 % 2.0 leaves 7.5 - 3*2.0 = 1.5, and b passes through unchanged as 2.0.
		assertEquals("silver:core:just(silver:core:pair(1.5, 2.0))", rewrite(mod, new Ppair(7.5f, 2.0f)));
	}

	@Test
	void traversalsPickTheirMatch() {
		final Object nested = new Ppair(new Ppair(1, 2), 3);
		// On pair(pair(1, 2), 3) the top-down search matches the outer pair first and stops,
		// leaving the inner pair as it was, while bottom-up matches the inner pair first. topDown
		// with try applies swap at every node, try letting non-pairs pass unchanged, so both pairs
		// in the list are swapped.
		assertEquals("silver:core:just(silver:core:pair(3, silver:core:pair(1, 2)))", rewrite(new PonceTopDown(swap), nested));
		assertEquals("silver:core:just(silver:core:pair(silver:core:pair(2, 1), 3))", rewrite(new PonceBottomUp(swap), nested));
		assertEquals("silver:core:just([silver:core:pair(2, 1), silver:core:pair(4, 3)])", rewrite(new PtopDown(new Ptry(swap)), list(new Ppair(1, 2), new Ppair(3, 4))));
	}
}
