/*
 * Builds this collection attribute's list for a node by evaluating the base and then appending
 * every piece's list in index order through the list semigroup's append. If there are zero pieces,
 * the result is just the base list, so the order is always base first, then pieces.
 */
package silver.compiler.definition.flow.ast;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

public class CAinhSetMemberContribs extends CollectionAttribute {
  public CAinhSetMemberContribs(int index) {
    super(index);
  }

  public Object
      eval(
          final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    ConsCell result = (ConsCell)this.getBase().eval(context);
    for(int i = 0; i < this.getPieces().size(); ++i) {
      // Each pass replaces result with result ++ piece i, so a later piece never comes before an
      // earlier one.
      result =
          (ConsCell)
              (new  Isilver_core_Semigroup_a0_a1(
                        new Isilver_core_Alt_List())).getMember_append().
                  invoke(context.originCtx, new Object[] {result, (ConsCell)this.getPieces().get(i).eval(context)}, null);
    }
    return result;
  }
}
