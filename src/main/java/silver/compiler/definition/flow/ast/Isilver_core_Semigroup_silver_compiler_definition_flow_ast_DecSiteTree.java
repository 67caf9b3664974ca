/*
 * Gives generic append code PaltDec's factory, so each append of two DecSiteTree values builds its
 * result through that factory.
 */
package silver.compiler.definition.flow.ast;

import common.NodeFactory;

import silver.core.CSemigroup;

/**
 * Semigroup instance for DecSiteTree: appending two trees gives altDec of them.
 */
public class Isilver_core_Semigroup_silver_compiler_definition_flow_ast_DecSiteTree implements CSemigroup {
	@Override
	public NodeFactory<NDecSiteTree> getMember_append() { return PaltDec.factory; }
}
