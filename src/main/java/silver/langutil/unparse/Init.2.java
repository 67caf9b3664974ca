package silver.langutil.unparse;
import common.AppendCell;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.exceptions.MissingDefinitionException;
import silver.core.NAST;
import silver.core.NASTs;
import silver.core.PconsAST;
import silver.core.PnonterminalAST;
import silver.core.PterminalAST;

/**
 * Holds the attribute and local indices for this package and fills in their names, slot tables and
 * collection evaluators.
 */
public class Init {
/**
 * Each constant is an index into the per-type tables filled in below. The suffix after __ON__
 * names the type or production whose table it indexes.
 */
public static final int silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile;

public static final int silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile;

public static final int silver_langutil_unparse_Unparse_sv_37_8_preLayout__ON__silver_langutil_unparse_unparseFile;

public static final int silver_langutil_unparse_Unparse_sv_38_8_postLayout__ON__silver_langutil_unparse_unparseFile;

public static final int silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment;

public static final int silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment;

public static final int silver_langutil_unparse_origText__ON__silver_core_AST;

public static final int silver_langutil_unparse_origText__ON__silver_core_ASTs;

public static final int silver_langutil_unparse_lineIndent__ON__silver_core_AST;

public static final int silver_langutil_unparse_lineIndent__ON__silver_core_ASTs;

public static final int silver_langutil_unparse_initialIndent__ON__silver_core_AST;

public static final int silver_langutil_unparse_initialIndent__ON__silver_core_ASTs;

public static final int silver_langutil_unparse_originLoc__ON__silver_core_AST;

public static final int silver_langutil_unparse_indent__ON__silver_core_AST;

public static final int silver_langutil_unparse_indents__ON__silver_core_ASTs;

public static final int silver_langutil_unparse_indents__ON__silver_core_AST;

public static final int silver_langutil_unparse_isBox__ON__silver_core_AST;

public static final int silver_langutil_unparse_origNest__ON__silver_core_ASTs;

public static final int silver_langutil_unparse_origLayoutPP__ON__silver_core_ASTs;

public static final int silver_langutil_unparse_parseTree__ON__silver_core_AST;

public static final int silver_langutil_unparse_parseTree__ON__silver_core_ASTs;

public static final int silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST;

public static final int silver_langutil_unparse_unparseWithLayout__ON__silver_core_ASTs;

public static final int silver_langutil_unparse_defaultPreLayout__ON__silver_core_AST;

public static final int silver_langutil_unparse_defaultPreLayout__ON__silver_core_ASTs;

public static final int silver_langutil_unparse_defaultPostLayout__ON__silver_core_AST;

public static final int silver_langutil_unparse_defaultPostLayout__ON__silver_core_ASTs;

public static final int silver_langutil_unparse_childIndex__ON__silver_core_ASTs;

public static final int silver_langutil_unparse_childLayout__ON__silver_core_ASTs;

public static final int silver_langutil_unparse_childIndent__ON__silver_core_ASTs;

public static final int silver_langutil_unparse_childGroup__ON__silver_core_ASTs;

public static final int silver_langutil_unparse_currentGroup__ON__silver_core_ASTs;

public static final int silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs;

public static final int silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST;

public static final int silver_langutil_unparse_prodChildLayout__ON__silver_core_nonterminalAST;

public static final int silver_langutil_unparse_prodChildIndent__ON__silver_core_nonterminalAST;

public static final int silver_langutil_unparse_prodChildGroup__ON__silver_core_nonterminalAST;

public static final int silver_langutil_unparse_termPreLayout__ON__silver_core_terminalAST;

public static final int silver_langutil_unparse_termPostLayout__ON__silver_core_terminalAST;

public static final int silver_langutil_unparse_Unparse_sv_241_8_nestAmount__ON__silver_core_consAST;

public static final int silver_langutil_unparse_Unparse_sv_245_21_thisLayout__ON__silver_core_consAST;

public static final int silver_langutil_unparse_Unparse_sv_253_8_endGroup__ON__silver_core_consAST;

public static final int silver_langutil_unparse_Unparse_sv_254_8_inGroup__ON__silver_core_consAST;

public static final int silver_langutil_unparse_Unparse_sv_255_8_newGroup__ON__silver_core_consAST;

/**
 * Inside each eval below, the parameter of the same name shadows this field.
 */
static final DecoratedNode context;
























// Registers occurrence names, decorable locals and collection attribute evaluators.
private static void setupInheritedAttributes() {
	// A decorable local needs its own table of inherited-attribute slots. It is sized by
	// NAST.num_inh_attrs because this local is decorated as an AST, so every inherited-attribute
	// index of AST must fit.
	PunparseFile.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile] = new Lazy[NAST.num_inh_attrs];
	PunparseFile.occurs_local[silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile] = "silver:langutil:unparse:unparseFile:local:silver:langutil:unparse:Unparse_sv:27:8:parseTree";
	// The decorable flag and the slot table above belong together; setting one without the other
	// leaves the local half-registered.
	PunparseFile.localDecorable[silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile] = true;

	PunparseFile.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile] = new Lazy[NAST.num_inh_attrs];
	PunparseFile.occurs_local[silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile] = "silver:langutil:unparse:unparseFile:local:silver:langutil:unparse:Unparse_sv:32:8:ast";
	PunparseFile.localDecorable[silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile] = true;

	// preLayout and postLayout get only a name here, with no inherited-attribute table and no
	// decorable flag.
	PunparseFile.occurs_local[silver_langutil_unparse_Unparse_sv_37_8_preLayout__ON__silver_langutil_unparse_unparseFile] = "silver:langutil:unparse:unparseFile:local:silver:langutil:unparse:Unparse_sv:37:8:preLayout";

	PunparseFile.occurs_local[silver_langutil_unparse_Unparse_sv_38_8_postLayout__ON__silver_langutil_unparse_unparseFile] = "silver:langutil:unparse:unparseFile:local:silver:langutil:unparse:Unparse_sv:38:8:postLayout";

	// The fragment production registers its own parseTree and ast locals under indices separate
	// from those of unparseFile.
	PunparseFragment.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment] = new Lazy[NAST.num_inh_attrs];
	PunparseFragment.occurs_local[silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment] = "silver:langutil:unparse:unparseFragment:local:silver:langutil:unparse:Unparse_sv:58:8:parseTree";
	PunparseFragment.localDecorable[silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment] = true;

	PunparseFragment.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment] = new Lazy[NAST.num_inh_attrs];
	PunparseFragment.occurs_local[silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment] = "silver:langutil:unparse:unparseFragment:local:silver:langutil:unparse:Unparse_sv:63:8:ast";
	PunparseFragment.localDecorable[silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment] = true;

	// The same attribute name is registered on AST and on ASTs under two distinct indices, one per
	// nonterminal. Each entry must use the index whose suffix matches the array's owner.
	NAST.occurs_inh[silver_langutil_unparse_origText__ON__silver_core_AST] = "silver:langutil:unparse:origText";

	NASTs.occurs_inh[silver_langutil_unparse_origText__ON__silver_core_ASTs] = "silver:langutil:unparse:origText";

	NAST.occurs_inh[silver_langutil_unparse_lineIndent__ON__silver_core_AST] = "silver:langutil:unparse:lineIndent";

	NASTs.occurs_inh[silver_langutil_unparse_lineIndent__ON__silver_core_ASTs] = "silver:langutil:unparse:lineIndent";

	NAST.occurs_inh[silver_langutil_unparse_initialIndent__ON__silver_core_AST] = "silver:langutil:unparse:initialIndent";

	NASTs.occurs_inh[silver_langutil_unparse_initialIndent__ON__silver_core_ASTs] = "silver:langutil:unparse:initialIndent";

	// Synthesized occurrences go in occurs_syn and inherited ones in occurs_inh; putting a name in
	// the wrong table mislabels that index.
	NAST.occurs_syn[silver_langutil_unparse_originLoc__ON__silver_core_AST] = "silver:langutil:unparse:originLoc";

	NAST.occurs_syn[silver_langutil_unparse_indent__ON__silver_core_AST] = "silver:langutil:unparse:indent";

	NASTs.occurs_syn[silver_langutil_unparse_indents__ON__silver_core_ASTs] = "silver:langutil:unparse:indents";

	NAST.occurs_syn[silver_langutil_unparse_indents__ON__silver_core_AST] = "silver:langutil:unparse:indents";

	NAST.occurs_syn[silver_langutil_unparse_isBox__ON__silver_core_AST] = "silver:langutil:unparse:isBox";

	NASTs.occurs_syn[silver_langutil_unparse_origNest__ON__silver_core_ASTs] = "silver:langutil:unparse:origNest";

	NASTs.occurs_syn[silver_langutil_unparse_origLayoutPP__ON__silver_core_ASTs] = "silver:langutil:unparse:origLayoutPP";

	NAST.occurs_inh[silver_langutil_unparse_parseTree__ON__silver_core_AST] = "silver:langutil:unparse:parseTree";

	NASTs.occurs_inh[silver_langutil_unparse_parseTree__ON__silver_core_ASTs] = "silver:langutil:unparse:parseTree";

	NAST.occurs_syn[silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST] = "silver:langutil:unparse:unparseWithLayout";

	NASTs.occurs_syn[silver_langutil_unparse_unparseWithLayout__ON__silver_core_ASTs] = "silver:langutil:unparse:unparseWithLayout";

	NAST.occurs_syn[silver_langutil_unparse_defaultPreLayout__ON__silver_core_AST] = "silver:langutil:unparse:defaultPreLayout";

	NASTs.occurs_syn[silver_langutil_unparse_defaultPreLayout__ON__silver_core_ASTs] = "silver:langutil:unparse:defaultPreLayout";

	NAST.occurs_syn[silver_langutil_unparse_defaultPostLayout__ON__silver_core_AST] = "silver:langutil:unparse:defaultPostLayout";

	NASTs.occurs_syn[silver_langutil_unparse_defaultPostLayout__ON__silver_core_ASTs] = "silver:langutil:unparse:defaultPostLayout";

	// childIndex through currentGroup are inherited only on ASTs and have no AST counterpart.
	NASTs.occurs_inh[silver_langutil_unparse_childIndex__ON__silver_core_ASTs] = "silver:langutil:unparse:childIndex";

	NASTs.occurs_inh[silver_langutil_unparse_childLayout__ON__silver_core_ASTs] = "silver:langutil:unparse:childLayout";

	NASTs.occurs_inh[silver_langutil_unparse_childIndent__ON__silver_core_ASTs] = "silver:langutil:unparse:childIndent";

	NASTs.occurs_inh[silver_langutil_unparse_childGroup__ON__silver_core_ASTs] = "silver:langutil:unparse:childGroup";

	NASTs.occurs_inh[silver_langutil_unparse_currentGroup__ON__silver_core_ASTs] = "silver:langutil:unparse:currentGroup";

	NASTs.occurs_syn[silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs] = "silver:langutil:unparse:groupUnparse";

	// Same decorable-local setup as unparseFile's parseTree, here for the nonterminalAST
	// production, again sized by AST's inherited-attribute count.
	PnonterminalAST.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST] = new Lazy[NAST.num_inh_attrs];
	PnonterminalAST.occurs_local[silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:langutil:unparse:Unparse_sv:148:8:parseTree";
	PnonterminalAST.localDecorable[silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST] = true;

	PnonterminalAST.occurs_local[silver_langutil_unparse_prodChildLayout__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:langutil:unparse:prodChildLayout";
	// Unlike the decorable locals above, this local's value comes from a CollectionAttribute
	// stored in localAttributes, and it gets no inherited-attribute slot table.
	PnonterminalAST.localAttributes[silver_langutil_unparse_prodChildLayout__ON__silver_core_nonterminalAST] =
			new CollectionAttribute () {
		public Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;













			// The base definition is required. Without one, eval throws instead of returning just
			// the contributed pieces, so every production carrying this attribute must supply a
			// base value.
			Lazy base = getBase();
			if (null != base) {
				ConsCell result = (ConsCell)base.eval(context);
				// The result is the base list followed by each contributed piece's list, in the
				// order getPieces() returns them. With base [a] and pieces [b] and [c] the value
				// is [a, b, c]; with no pieces it is the base list itself. Reordering
				// contributions reorders the result.
				for (int i = 0; i < getPieces().size(); ++i) {
					// The base and every piece must evaluate to a ConsCell; any other value fails
					// the cast with a ClassCastException.
					result = AppendCell.append(result, (ConsCell)getPieces().get(i).eval(context));
				}
				return result;
			}
			// Reached only when getBase() returned null, that is, no base definition was
			// registered.
			throw new MissingDefinitionException("Production attribute \'prodChildLayout\' in \'silver:core:nonterminalAST\' has no base definition");
		}
	};

	PnonterminalAST.occurs_local[silver_langutil_unparse_prodChildIndent__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:langutil:unparse:prodChildIndent";
	// Same base-then-pieces rule as prodChildLayout: the base list comes first, then the
	// contributions in order.
	PnonterminalAST.localAttributes[silver_langutil_unparse_prodChildIndent__ON__silver_core_nonterminalAST] =
			new CollectionAttribute () {
		public Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;













			Lazy base = getBase();
			if (null != base) {
				ConsCell result = (ConsCell)base.eval(context);
				for (int i = 0; i < getPieces().size(); ++i) {
					result = AppendCell.append(result, (ConsCell)getPieces().get(i).eval(context));
				}
				return result;
			}
			throw new MissingDefinitionException("Production attribute \'prodChildIndent\' in \'silver:core:nonterminalAST\' has no base definition");
		}
	};

	PnonterminalAST.occurs_local[silver_langutil_unparse_prodChildGroup__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:langutil:unparse:prodChildGroup";
	// Same base-then-pieces rule as prodChildLayout; a missing base throws rather than yielding an
	// empty list.
	PnonterminalAST.localAttributes[silver_langutil_unparse_prodChildGroup__ON__silver_core_nonterminalAST] =
			new CollectionAttribute () {
		public Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;













			Lazy base = getBase();
			if (null != base) {
				ConsCell result = (ConsCell)base.eval(context);
				for (int i = 0; i < getPieces().size(); ++i) {
					result = AppendCell.append(result, (ConsCell)getPieces().get(i).eval(context));
				}
				return result;
			}
			throw new MissingDefinitionException("Production attribute \'prodChildGroup\' in \'silver:core:nonterminalAST\' has no base definition");
		}
	};

	PterminalAST.occurs_local[silver_langutil_unparse_termPreLayout__ON__silver_core_terminalAST] = "silver:core:terminalAST:local:silver:langutil:unparse:termPreLayout";
	// On terminalAST the layout lists follow the same rule: the base is required and contributions
	// are appended after it in order.
	PterminalAST.localAttributes[silver_langutil_unparse_termPreLayout__ON__silver_core_terminalAST] =
			new CollectionAttribute () {
		public Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;













			Lazy base = getBase();
			if (null != base) {
				ConsCell result = (ConsCell)base.eval(context);
				for (int i = 0; i < getPieces().size(); ++i) {
					result = AppendCell.append(result, (ConsCell)getPieces().get(i).eval(context));
				}
				return result;
			}
			throw new MissingDefinitionException("Production attribute \'termPreLayout\' in \'silver:core:terminalAST\' has no base definition");
		}
	};

	PterminalAST.occurs_local[silver_langutil_unparse_termPostLayout__ON__silver_core_terminalAST] = "silver:core:terminalAST:local:silver:langutil:unparse:termPostLayout";
	// Same rule as termPreLayout, kept as a separate attribute so pre- and post-layout
	// contributions never mix.
	PterminalAST.localAttributes[silver_langutil_unparse_termPostLayout__ON__silver_core_terminalAST] =
			new CollectionAttribute () {
		public Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;













			Lazy base = getBase();
			if (null != base) {
				ConsCell result = (ConsCell)base.eval(context);
				for (int i = 0; i < getPieces().size(); ++i) {
					result = AppendCell.append(result, (ConsCell)getPieces().get(i).eval(context));
				}
				return result;
			}
			throw new MissingDefinitionException("Production attribute \'termPostLayout\' in \'silver:core:terminalAST\' has no base definition");
		}
	};

	// These consAST locals are registered by name only; no value evaluator or inherited-attribute
	// table is installed for them here.
	PconsAST.occurs_local[silver_langutil_unparse_Unparse_sv_241_8_nestAmount__ON__silver_core_consAST] = "silver:core:consAST:local:silver:langutil:unparse:Unparse_sv:241:8:nestAmount";

	PconsAST.occurs_local[silver_langutil_unparse_Unparse_sv_245_21_thisLayout__ON__silver_core_consAST] = "silver:core:consAST:local:silver:langutil:unparse:Unparse_sv:245:21:thisLayout";

	PconsAST.occurs_local[silver_langutil_unparse_Unparse_sv_253_8_endGroup__ON__silver_core_consAST] = "silver:core:consAST:local:silver:langutil:unparse:Unparse_sv:253:8:endGroup";

	PconsAST.occurs_local[silver_langutil_unparse_Unparse_sv_254_8_inGroup__ON__silver_core_consAST] = "silver:core:consAST:local:silver:langutil:unparse:Unparse_sv:254:8:inGroup";

	PconsAST.occurs_local[silver_langutil_unparse_Unparse_sv_255_8_newGroup__ON__silver_core_consAST] = "silver:core:consAST:local:silver:langutil:unparse:Unparse_sv:255:8:newGroup";
























}
}
