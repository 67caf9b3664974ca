/*
 * Builds an equality attribute declaration node by hand and reflects it into a generic AST. It
 * then checks that the node's location annotation comes out named silver:core:location. Finally it
 * reifies that annotation back to a Location and checks the original file and line.
 */
package silver.compiler.extension.autoattr;

import static org.junit.jupiter.api.Assertions.*;
import static silver.Lib.*;

import common.BaseTypeRep;
import common.ConsCell;
import common.Reflection;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.core.PconsNamedAST;
import silver.core.PnamedAST;
import silver.core.PnonterminalAST;
import silver.core.Ploc;

class AutoattrTest {
	@BeforeAll
	static void init() {
		initLibrary();
	}

	@Test
	void reflectedEqualityAttributeDeclarationCarriesItsLocation() {
		// Every token shares this one location, and only two fields are checked: the file name and
		// the first integer, which reads back as the line.
		final Ploc loc = new Ploc(s("E.sv"), 2, 0, 2, 40, 10, 50);
		final PequalityAttributeDcl dcl = new PequalityAttributeDcl(new TEquality_kwd(s("equality"), loc), new TAttribute_kwd(s("attribute"), loc),
			new PnameIdLower(new TIdLower_t(s("isEqual"), loc)), new TWith_kwd(s("with"), loc),
			new PqNameId(new PnameIdLower(new TIdLower_t(s("isEqualTo"), loc))), new TSemi_t(s(";"), loc), loc);
		// Reflection gives a nonterminal AST whose annotations form a cons list. The casts assume
		// the location is the head of that list, so any annotation placed ahead of it would fail
		// the cast to PnamedAST.
		final PnamedAST anno = (PnamedAST) ((PconsNamedAST) ((PnonterminalAST) Reflection.reflect(ConsCell.nil, dcl)).getChild_annotations()).getChild_h();
		assertEquals("silver:core:location", str(anno.getChild_n()));
		// Reify needs the target type as a representation; ConsCell.nil goes in the first
		// argument, as in reflect.
		final Ploc back = (Ploc) Reflection.reify(ConsCell.nil, new BaseTypeRep("silver:core:Location"), anno.getChild_v());
		assertEquals("E.sv", str(back.getChild_filename()));
		assertEquals(2, back.getChild_line());
	}
}
