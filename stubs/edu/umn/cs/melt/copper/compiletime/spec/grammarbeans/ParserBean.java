/*
 * Stand-in for a class of the outside parser generator, which is not part of this project: the
 * specification of a parser that the compiler hands to the generator. The generator itself is not
 * here (see common.CopperUtil), so this holds nothing.
 */
package edu.umn.cs.melt.copper.compiletime.spec.grammarbeans;

public class ParserBean {
}
