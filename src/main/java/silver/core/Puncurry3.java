/*
 * Applies a curried function to three arguments by wrapping the call in a node, so the arguments
 * can stay unevaluated. The static invoke builds and decorates a Puncurry3 node, then treats child
 * 0 as a chain of nested NodeFactory values. It invokes each level in turn with a one-element
 * array holding the next lazy child, in the order x, y, z. Factory adapts invoke to the positional
 * children array that NodeFactory callers use, and also reports the function's polymorphic type.
 */
package silver.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

// Apply a curried function to 3 arguments, one at a time.
public final class Puncurry3 extends FunctionNode {
 

public static final int i_f = 0;
public static final int i_x = 1;
public static final int i_y = 2;
public static final int i_z = 3;
/**
 * Sizes the shared local-attribute tables below; any key passed to the local-attribute getters
 * must stay below this count, or the array access throws ArrayIndexOutOfBoundsException.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_core_uncurry3;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per child (f, x, y, z), so valid keys for getChildInheritedAttributes are 0 to 3.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

 	
	private Object child_f;
	public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> getChild_f() {
		// The demanded value replaces the stored object, so later calls and getChildLazy see it
		// instead of what the constructor received; the cast throws ClassCastException if f is not
		// a NodeFactory.
		NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> result = (NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>)Util.demand(child_f);
		child_f = result;
		return result;
	}
	private Object child_x;
	public final Object getChild_x() {
		Object result = Util.demand(child_x);
		child_x = result;
		return result;
	}
	private Object child_y;
	public final Object getChild_y() {
		Object result = Util.demand(child_y);
		child_y = result;
		return result;
	}
	private Object child_z;
	public final Object getChild_z() {
		Object result = Util.demand(child_z);
		child_z = result;
		return result;
	}
	

	/**
	 * Constructor.
	 * @param c_f Child of type NodeFactory<NodeFactory<NodeFactory<Object>>>
	 * @param c_x Child of abstract type ${UNKNOWN}
	 * @param c_y Child of abstract type ${UNKNOWN}
	 * @param c_z Child of abstract type ${UNKNOWN}
	 */
	public Puncurry3(Object c_f, Object c_x, Object c_y, Object c_z) {
		super();
		this.child_f = c_f;
		this.child_x = c_x;
		this.child_y = c_y;
		this.child_z = c_z;
	}
	
	@Override
	public Object getChild(int index) {
		switch(index) {
			// An index outside 0 to 3 returns null instead of throwing.
			case 0: return getChild_f();
			case 1: return getChild_x();
			case 2: return getChild_y();
			case 3: return getChild_z();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			// Returns the stored object without demanding it; this is the constructor argument
			// unless a typed getter has already written back a demanded value.
			case 0: return child_f;
			case 1: return child_x;
			case 2: return child_y;
			case 3: return child_z;
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 4; }

  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }


	
	@Override
	public String getName() { return "silver:core:uncurry3"; }

  public static Object invoke(final OriginContext originCtx, Object c_f, Object c_x, Object c_y, Object c_z) {
    try {
    DecoratedNode context = new Puncurry3(c_f, c_x, c_y, c_z).decorate(originCtx);
    // Each invoke consumes one argument: the call with child 1 yields a factory expecting y, the
    // call with child 2 yields one expecting z, and the call with child 3 yields the final value;
    // named arguments are passed as null at every step.
    return ((NodeFactory<? extends Object>) ((NodeFactory<? extends NodeFactory<? extends Object>>) ((NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>) context.childAsIs(0))
             .invoke(originCtx, new Object[] {context.childAsIsLazy(1)}, (Object[]) null))
             .invoke(originCtx, new Object[] {context.childAsIsLazy(2)}, (Object[]) null))
             .invoke(originCtx, new Object[] {context.childAsIsLazy(3)}, (Object[]) null);
  } catch (Throwable t) {
      // Any Throwable, including a failed cast or an error raised inside f, is rethrown as a
      // TraceException that names this function and keeps the original as its cause.
      throw new TraceException("Error while evaluating function silver:core:uncurry3", t);
    }
	}
	public static final NodeFactory<? extends Object> factory = new Factory();

    public static final class Factory extends NodeFactory<Object> {
		public Factory() { super(); }
		@Override
        public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Maps children[0..3] to f, x, y, z and ignores namedNotApplicable; an array shorter
			// than four throws before invoke's TraceException wrapping applies.
			return Puncurry3.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		@Override
        public final AppTypeRep getType() {
			VarTypeRep freshTypeVar_179 = new VarTypeRep();
			VarTypeRep freshTypeVar_180 = new VarTypeRep();
			VarTypeRep freshTypeVar_181 = new VarTypeRep();
			VarTypeRep freshTypeVar_182 = new VarTypeRep();
			// Builds a four-parameter function type whose parameters are a -> (b -> (c -> d)), a,
			// b and c, with d as the final type argument and result. Reusing the same VarTypeRep
			// objects ties the curried function's inputs to the argument types, and every call
			// makes new variables.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), freshTypeVar_179), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), freshTypeVar_180), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), freshTypeVar_181), freshTypeVar_182)))), freshTypeVar_179), freshTypeVar_180), freshTypeVar_181), freshTypeVar_182);
		}
		@Override
		public final String toString() { return "silver:core:uncurry3"; }
	}// end class Factory

}
