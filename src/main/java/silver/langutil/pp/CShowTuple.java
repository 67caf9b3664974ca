/*
 * Type-class interface whose only obligation is a ppTuple factory that produces a Document;
 * currentInstance returns the instance itself.
 */
package silver.langutil.pp;

/**
 * This is a type class for the components of a tuple: ppTuple lays them out separated by commas,
 * without the parentheses around them.
 */
public interface CShowTuple {
  default CShowTuple currentInstance() {
    return this;
  }
  public common.NodeFactory<NDocument> getMember_ppTuple();
}
