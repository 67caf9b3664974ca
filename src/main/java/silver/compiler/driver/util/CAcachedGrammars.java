/*
 * Evaluates a list-valued collection attribute on a decorated node: it starts from the base
 * contribution's list, then appends each piece's list in index order, so the pieces' order fixes
 * the order of the result.
 */
package silver.compiler.driver.util;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

public class CAcachedGrammars extends CollectionAttribute {

  public CAcachedGrammars(int idx) {
    super(idx);
  }

  

  @SuppressWarnings("unchecked")
  public Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    ConsCell result = (ConsCell) getBase().eval(context);
    for (int i = 0; i < getPieces().size(); i++) {
      // Appends via the list semigroup's append member, with the accumulated list first; for
      // example, base [a] with pieces [b] and [c] yields [a, b, c].
      result = (ConsCell) ((NodeFactory<Object>) Util.<NodeFactory<Object>>uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append())).invoke(context.originCtx, new Object[]{result, (ConsCell) getPieces().get(i).eval(context)}, null);
    }
    return result;
  }

}
