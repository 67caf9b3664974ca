/*
 * Computes the value of one collection attribute. It evaluates the base list for the node and then
 * appends each piece's list in turn with the list semigroup's append, giving base ++ piece0 ++
 * piece1 and so on. With no pieces the base list comes back unchanged.
 */
package silver.compiler.definition.flow.ast;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

public class CAinhSetBaseMemberContribs extends CollectionAttribute {
  public CAinhSetBaseMemberContribs(int index) {
    super(index);
  }

  public Object
      eval(
          final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    ConsCell result = (ConsCell)this.getBase().eval(context);
    for(int i = 0; i < this.getPieces().size(); ++i) {
      // Folding left keeps the base's elements first and the pieces in registration order; each
      // step builds a fresh semigroup dictionary before calling append.
      result =
          (ConsCell)
              (new  Isilver_core_Semigroup_a0_a1(
                        new Isilver_core_Alt_List())).getMember_append().
                  invoke(context.originCtx, new Object[] {result, (ConsCell)this.getPieces().get(i).eval(context)}, null);
    }
    return result;
  }
}
