/*
 * Base for the node of a function call: attributes, annotations, forwarding and the node's own
 * type are all fixed to "none". Only its children and locals come from subclasses.
 */
package common;

import common.exceptions.SilverInternalError;

/**
 * The node of a function call: its children are the arguments and its locals those of the
 * function's body. It has no attributes, annotations or forward of its own.
 */
public abstract class FunctionNode extends Node {
	protected FunctionNode() {
		// Function nodes are never unique.
		super(false);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Function " + getName() + " does not forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return null;
	}

	@Override
	public Lazy getSynthesized(final int i) {
		// No synthesized equation, default or forward exists, so a function node supplies no
		// attribute values.
		return null;
	}

	@Override
	public Lazy getDefaultSynthesized(final int i) {
		return null;
	}

	@Override
	public int getNumberOfSynAttrs() {
		return 0;
	}

	@Override
	public String getNameOfSynAttr(final int i) {
		return null;
	}

	@Override
	public int getNumberOfInhAttrs() {
		return 0;
	}

	@Override
	public String getNameOfInhAttr(final int i) {
		return null;
	}

	@Override
	public String[] getAnnoNames() {
		// A new empty array each call.
		return new String[0];
	}

	@Override
	public Object getAnno(final String name) {
		// Every annotation name is invalid on a function call node.
		throw new SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public TypeRep getType() {
		// A function call node is not itself a value of the language, so asking for its type is an
		// internal error.
		throw new SilverInternalError("Function " + getName() + " is not a value");
	}
}
