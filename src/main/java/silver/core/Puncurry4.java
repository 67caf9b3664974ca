/*
 * Applies a curried four-step function to four arguments, passing each argument to the function
 * without demanding it. The static invoke decorates a new Puncurry5-style node of five children,
 * where child 0 is f and children 1 to 4 are x, y, z, p. It then walks the nested factories: each
 * invoke result is cast to the next shallower NodeFactory type and called with the next lazy
 * child. Factory exposes the same entry point through a children array and describes the type.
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

// Apply a curried function to 4 arguments, one at a time.
public final class Puncurry4 extends FunctionNode {
 

public static final int i_f = 0;
public static final int i_x = 1;
public static final int i_y = 2;
public static final int i_z = 3;
public static final int i_p = 4;
/**
 * Local-attribute count taken from Init; it fixes the length of occurs_local, localAttributes and
 * localInheritedAttributes, so keys at or above it throw ArrayIndexOutOfBoundsException.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_core_uncurry4;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Five slots, one per child, matching getNumberOfChildren; slots start null until filled
 * elsewhere.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Five entries, kept in step with the five children.
 */
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

 	
	private Object child_f;
	public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> getChild_f() {
		// The cast requires f to be a NodeFactory; the demanded value is stored back, so later
		// reads skip straight to that object.
		NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> result = (NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>)Util.demand(child_f);
		child_f = result;
		return result;
	}
	private Object child_x;
	public final Object getChild_x() {
		// The argument children are typed Object because their type is a free variable; demand and
		// write-back work as for f.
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
	private Object child_p;
	public final Object getChild_p() {
		Object result = Util.demand(child_p);
		child_p = result;
		return result;
	}
	

	/**
	 * Constructor.
	 * @param c_f Child of type NodeFactory<NodeFactory<NodeFactory<NodeFactory<Object>>>>
	 * @param c_x Child of abstract type ${UNKNOWN}
	 * @param c_y Child of abstract type ${UNKNOWN}
	 * @param c_z Child of abstract type ${UNKNOWN}
	 * @param c_p Child of abstract type ${UNKNOWN}
	 */
	public Puncurry4(Object c_f, Object c_x, Object c_y, Object c_z, Object c_p) {
		super();
		this.child_f = c_f;
		this.child_x = c_x;
		this.child_y = c_y;
		this.child_z = c_z;
		this.child_p = c_p;
	}
	
	@Override
	public Object getChild(int index) {
		switch(index) {
			case 0: return getChild_f();
			case 1: return getChild_x();
			case 2: return getChild_y();
			case 3: return getChild_z();
			// Index 4 is the fourth argument p; any index above 4 or below 0 yields null.
			case 4: return getChild_p();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			// Raw stored objects, possibly not yet demanded, are what invoke hands to f so that f
			// decides whether to evaluate them.
			case 0: return child_f;
			case 1: return child_x;
			case 2: return child_y;
			case 3: return child_z;
			case 4: return child_p;
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 5; }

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
	public String getName() { return "silver:core:uncurry4"; }

  public static Object invoke(final OriginContext originCtx, Object c_f, Object c_x, Object c_y, Object c_z, Object c_p) {
    try {
    DecoratedNode context = new Puncurry4(c_f, c_x, c_y, c_z, c_p).decorate(originCtx);
    // For a call uncurry4(f, 1, 2, 3, 4), the casts peel one NodeFactory layer per step: f invoked
    // with {1} gives g, g invoked with {2} gives h, h invoked with {3} gives k, and k invoked with
    // {4} is returned as the result. Each step passes the lazy child, not a demanded value.
    return ((NodeFactory<? extends Object>) ((NodeFactory<? extends NodeFactory<? extends Object>>) ((NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>) ((NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>) context.childAsIs(0))
             .invoke(originCtx, new Object[] {context.childAsIsLazy(1)}, (Object[]) null))
             .invoke(originCtx, new Object[] {context.childAsIsLazy(2)}, (Object[]) null))
             .invoke(originCtx, new Object[] {context.childAsIsLazy(3)}, (Object[]) null))
             .invoke(originCtx, new Object[] {context.childAsIsLazy(4)}, (Object[]) null);
  } catch (Throwable t) {
      // Wraps every failure, including ClassCastException from a level that does not return a
      // NodeFactory, in a TraceException carrying this function's name.
      throw new TraceException("Error while evaluating function silver:core:uncurry4", t);
    }
	}
	/**
	 * Single shared Factory, with no per-call state.
	 */
	public static final NodeFactory<? extends Object> factory = new Factory();

    public static final class Factory extends NodeFactory<Object> {
		public Factory() { super(); }
		@Override
        public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Expects at least five children and passes them positionally as f, x, y, z, p; any
			// further entries and the named-argument array are ignored.
			return Puncurry4.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
        public final AppTypeRep getType() {
			VarTypeRep freshTypeVar_187 = new VarTypeRep();
			VarTypeRep freshTypeVar_188 = new VarTypeRep();
			VarTypeRep freshTypeVar_189 = new VarTypeRep();
			VarTypeRep freshTypeVar_190 = new VarTypeRep();
			VarTypeRep freshTypeVar_191 = new VarTypeRep();
			// Encodes a five-parameter function: the first parameter is a -> (b -> (c -> (d ->
			// e))), built by nesting one-parameter function types, the next four are a, b, c, d,
			// and e is the result. Because the same variable objects appear on both sides,
			// unifying the argument types also fixes the curried function's parameter types.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), freshTypeVar_187), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), freshTypeVar_188), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), freshTypeVar_189), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), freshTypeVar_190), freshTypeVar_191))))), freshTypeVar_187), freshTypeVar_188), freshTypeVar_189), freshTypeVar_190), freshTypeVar_191);
		}
		@Override
		public final String toString() { return "silver:core:uncurry4"; }
	}// end class Factory

}
