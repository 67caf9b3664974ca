/*
 * Declares genArb, a factory that produces a RandomGen, as the single member of this type class.
 */
package silver.util.random;

import common.NodeFactory;

import silver.core.NRandomGen;

/**
 * Type class for values that can be generated at random to a given depth.
 */
public interface CArbitrary {
  default CArbitrary currentInstance() {
    return this;
  }
  public NodeFactory<NRandomGen> getMember_genArb();
}
