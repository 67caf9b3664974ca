package silver.compiler.definition.flow.env;

import common.DecoratedNode;
import common.NodeFactory;
import common.TopNode;

import silver.core.CSemigroup;

// Semigroup instance for DecSiteTree: append builds an altDec node
public class Isilver_core_Semigroup_silver_compiler_definition_flow_env_DecSiteTree implements CSemigroup {
  static final DecoratedNode context = TopNode.singleton;

  /**
   * The append member is the altDec factory, so appending two trees yields altDec(left, right).
   */
  @Override
  public NodeFactory<NDecSiteTree> getMember_append() { return PaltDec.factory; }
}
